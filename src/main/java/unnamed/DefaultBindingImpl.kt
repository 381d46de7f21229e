package unnamed

object DefaultBindingImpl : DefaultBinding
