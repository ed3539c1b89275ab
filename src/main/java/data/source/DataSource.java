package data.source;

import j10.e_2;

/**
 * Single loader. Its result is an untyped Object, so callers must cast it.
 */
public interface DataSource {
    Object load(e_2 continuation);
}
