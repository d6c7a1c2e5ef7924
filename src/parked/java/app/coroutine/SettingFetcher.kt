/*
 * Resolves one of six setting resources from PrimaryValues through StringResolver.resolve, chosen
 * by variant 0 to 4, while every other value, including negatives, falls back to sixthSetting.
 */
package app.coroutine

import app.auth.StringResolver
import app.strings.PrimaryValues

class SettingFetcher(private val variant: Int) {
    suspend operator fun invoke(): Any? {
        return StringResolver.resolve(
            resource = when (variant) {
                0 -> PrimaryValues.firstSetting.value

                1 -> PrimaryValues.secondSetting.value

                2 -> PrimaryValues.thirdSetting.value

                3 -> PrimaryValues.fourthSetting.value

                4 -> PrimaryValues.fifthSetting.value

                else -> PrimaryValues.sixthSetting.value
            },
        )
    }
}
