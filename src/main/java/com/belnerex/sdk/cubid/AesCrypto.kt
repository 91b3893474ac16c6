package com.belnerex.sdk.cubid

import android.util.Base64
import java.security.MessageDigest
import java.util.concurrent.locks.ReentrantLock
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.concurrent.withLock

internal class AesCrypto {
    companion object {
        // 암호화/복호화의 동시 실행을 막기 위한 락
        private val lock = ReentrantLock()
        private fun getCipher(mode: Int, key: ByteArray): Cipher {
            return Cipher.getInstance(getCipherAlgorithm())
        }

        private fun getCipherAlgorithm(): String {
            return "AES"
        }

        /**
         * 고정된 IV (Initialization Vector)를 반환합니다.
         * 12 바이트의 IV를 생성합니다.
         */
        private fun getFixedIV(): ByteArray {
            return ByteArray(12) { (it + 1).toByte() }
        }

        /**
         * AES 복호화
         * 암호문에 포함된 IV를 사용하여 텍스트를 복호화합니다.
         *
         * @param encryptedText 암호화된 문자열 (IV와 암호화된 데이터가 포함됨)
         * @param key 암호화에 사용된 AES 키
         * @return 복호화된 원본 문자열
         */
        fun decrypt(encryptedText: String, key: ByteArray): String {
            // Reentrant lock을 사용하여 동일 스레드에서의 재진입을 허용하고,
            // 여러 스레드가 동시에 이 메서드를 실행하는 것을 방지합니다.
            lock.withLock {
                // Base64 인코딩으로 변환된 문자열에서 IV와 암호화된 데이터를 분리
                // 구분자는 ':'이며, 쌍으로 구성된 두 부분이 있어야 함
                val parts = encryptedText.split(":")
                if (parts.size != 2) {
                    // 암호문 형식이 "IV:암호화된 데이터" 형태가 아니면 예외 발생
                    throw IllegalArgumentException("Invalid encrypted text format")
                }
                
                // Base64로 인코딩된 IV와 암호화된 데이터를 디코딩
                val iv = Base64.decode(parts[0], Base64.NO_WRAP)
                val encryptedData = Base64.decode(parts[1], Base64.NO_WRAP)

                // Cipher 객체 생성 및 초기화
                val cipher = getCipher(Cipher.DECRYPT_MODE, key).apply {
                    // 키와 IV를 사용하여 복호화 모드로 초기화
                    init(Cipher.DECRYPT_MODE, SecretKeySpec(key, getCipherAlgorithm()), IvParameterSpec(iv))
                }

                // 암호화된 데이터를 복호화하고 문자열로 변환하여 반환
                return String(cipher.doFinal(encryptedData))
            }
        }

        /**
         * AES 암호화
         * 고정된 IV를 사용하여 텍스트를 암호화합니다.
         * 암호화 결과는 "IV:암호화된 데이터" 형태의 문자열로 반환됩니다.
         *
         * @param plainText 암호화할 평문
         * @param key 암호화에 사용할 AES 키
         * @return 암호화된 결과 (Base64 인코딩된 "IV:암호화된데이터" 형태)
         */
        fun encrypt(plainText: String, key: ByteArray): String {
            lock.withLock {
                val cipher = getCipher(Cipher.ENCRYPT_MODE, key)
                val fixedIV = getFixedIV()
                cipher.init(
                    Cipher.ENCRYPT_MODE,
                    SecretKeySpec(key, getCipherAlgorithm()),
                    IvParameterSpec(fixedIV)
                )
                val encryptedData = cipher.doFinal(plainText.toByteArray())
                return Base64.encodeToString(fixedIV, Base64.NO_WRAP) + ":" +
                        "${Base64.encodeToString(encryptedData, Base64.NO_WRAP)}"
            }
        }

        /**
         * 주어진 입력 문자열로부터 SHA-256 해시를 생성하여 AES 암호화에 사용할 키를 반환합니다.
         * 이 키는 복호화 함수에서도 동일하게 사용됩니다.
         *
         * @param key 해시를 생성할 입력 문자열
         * @return SHA-256 알고리즘으로 생성된 바이트 배열 형태의 키
         */
        fun makeKey(key: String): ByteArray {
            val digest = MessageDigest.getInstance("SHA-256").digest(key.toByteArray())
            return digest
        }
    }
}
