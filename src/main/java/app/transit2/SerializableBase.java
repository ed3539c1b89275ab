/*
 * Empty abstract base that only makes its subclasses Serializable.
 */
package app.transit2;

import java.io.Serializable;

public abstract class SerializableBase implements Serializable {
}
