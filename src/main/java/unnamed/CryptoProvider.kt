package unnamed

interface CryptoProvider
