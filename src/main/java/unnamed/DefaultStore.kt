package unnamed

interface DefaultStore
