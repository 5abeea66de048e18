/*
 * Gson asks translateName for each field's JSON key: a MemberAlias value wins, otherwise the
 * declared field name is used.
 */
package app.ads.config

import com.google.gson.FieldNamingStrategy
import java.lang.reflect.Field

/** Names JSON fields by their [MemberAlias], else by the field name. */
class AnnotatedFieldNamingStrategy : FieldNamingStrategy {
    override fun translateName(f: Field): String =
        f.getAnnotation(MemberAlias::class.java)?.value ?: f.name
}
