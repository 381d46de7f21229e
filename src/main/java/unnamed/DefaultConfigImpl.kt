package unnamed

object DefaultConfigImpl : DefaultConfig
