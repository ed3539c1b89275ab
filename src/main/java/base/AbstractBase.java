/*
 * Empty abstract base class that subclasses extend through its protected constructor.
 */
package base;

public abstract class AbstractBase {

    protected AbstractBase() {
    }

}
