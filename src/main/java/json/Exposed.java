package json;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Whether a field is read from the JSON (deserialize) and written to it (serialize): the bundle's
 * fields (app/bundle) are read only.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Exposed {
    boolean deserialize() default true;

    boolean serialize() default true;
}
