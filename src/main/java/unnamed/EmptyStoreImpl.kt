package unnamed

class EmptyStoreImpl : EmptyStore
