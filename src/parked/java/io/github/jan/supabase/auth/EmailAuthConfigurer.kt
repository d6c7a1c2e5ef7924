/*
 * Captures an email and a password. Depending on kind, it passes them with the input to one of two
 * functions, or writes them into an Email.Config.
 */
package io.github.jan.supabase.auth

import fg.c0_2
import io.github.jan.supabase.auth.providers.builtin.Email

class EmailAuthConfigurer(
    val email: String,
    val password: String,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> AuthImpl.j(email, password, p1 as c0_2)
        1 -> AuthImpl.g(email, password, p1 as c0_2)
        2 -> {
            (p1 as Email.Config).also {
                it.email = email
                it.password = password
            }
            Unit
        }
        else -> {
            (p1 as Email.Config).also {
                it.email = email
                it.password = password
            }
            Unit
        }
    }
}
