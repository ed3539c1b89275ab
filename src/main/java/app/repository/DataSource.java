package app.repository;

import j10.e_2;

/**
 * Both methods take an image string and a continuation, and return an untyped result.
 */
public interface DataSource {
    Object fetch(String image, e_2 continuation);

    Object send(String image, e_2 continuation);
}
