package unnamed

interface EmptyStore
