package com.example.general.utils

import unnamed.CryptoProvider

class CryptoProviderImpl : CryptoProvider
