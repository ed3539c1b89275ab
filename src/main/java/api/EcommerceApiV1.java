package api;

/**
 * The ecommerce service's v1 API (Retrofit, on the v1 base URL). The catalogue repository
 * (EcommerceRepositoryImpl2) is given it but calls none of its endpoints; it reads the catalogue
 * through EcommerceRepository.
 */
public interface EcommerceApiV1 {
}
