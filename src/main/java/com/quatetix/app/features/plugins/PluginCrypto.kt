package com.quatetix.app.features.plugins

import java.security.MessageDigest
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** Two lowercase hex digits per byte. */
private fun formatByte(byte: Byte): String = "%02x".format(byte)

/** "SHA256", "sha-256" and "SHA-256" all name the same digest; "MD5" stays as it is. */
private fun digestName(algorithm: String): String {
    val name = algorithm.uppercase().replace("-", "")
    return if (name.startsWith("SHA")) "SHA-" + name.removePrefix("SHA") else name
}

internal fun pluginBase64Encode(data: String): String = Base64.getEncoder().encodeToString(data.toByteArray())

internal fun pluginBase64Decode(data: String): String = String(Base64.getMimeDecoder().decode(data.trim()))

internal fun pluginUtf8ToHex(data: String): String = data.toByteArray().joinToString("") { formatByte(it) }

internal fun pluginHexToUtf8(hex: String): String =
    String(hex.trim().chunked(2).map { it.toInt(16).toByte() }.toByteArray())

internal fun pluginDigestHex(algorithm: String, input: String): String =
    MessageDigest.getInstance(digestName(algorithm)).digest(input.toByteArray()).joinToString("") { formatByte(it) }

internal fun pluginHmacHex(algorithm: String, key: String, message: String): String {
    val macName = "Hmac" + digestName(algorithm).replace("-", "")
    val mac = Mac.getInstance(macName)
    mac.init(SecretKeySpec(key.toByteArray(), macName))
    return mac.doFinal(message.toByteArray()).joinToString("") { formatByte(it) }
}
