package unnamed

interface DefaultBinding
