/*
 * Runtime-retained annotation for fields and methods that carries a single string alias, readable
 * through reflection.
 */
package app.ads.config;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(value={ElementType.FIELD, ElementType.METHOD})
public @interface MemberAlias {
    public String value();
}
