package unnamed

class DefaultStoreImpl : DefaultStore
