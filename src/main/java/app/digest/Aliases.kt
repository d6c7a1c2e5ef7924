@file:OptIn(dev.whyoleg.cryptography.CryptographyProviderApi::class)

package app.digest

typealias Provider = dev.whyoleg.cryptography.CryptographyProviderContainer
