package butterknife;

import java.lang.annotation.Retention;
import java.lang.annotation.Target;

import static java.lang.annotation.ElementType.FIELD;
import static java.lang.annotation.RetentionPolicy.CLASS;

/**
 * Stands in for ButterKnife 6.x's field annotation (10.x, in the build, names it BindView): it
 * only marks the field; the screen's generated {@code $$ViewInjector} binds it.
 */
@Retention(CLASS)
@Target(FIELD)
public @interface InjectView {
    int value();
}
