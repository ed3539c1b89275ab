/*
 * An empty interface: implementing it requires no methods at all.
 */
package app.remote;

public interface ApiRepository {
}
