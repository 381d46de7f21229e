package unnamed

interface DefaultConfig
