package app.detection;

import com.google.zxing.common.BitMatrix;

import java.util.List;

/**
 * Encapsula el resultado de la detección de patrones en la matriz de una imagen.
 * Incluye la matriz analizada y las posiciones de los patrones encontrados.
 */
public final class DetectionResult {

    private final BitMatrix matrix;
    private final List patterns;

    public DetectionResult(BitMatrix matrix, List patterns) {
        this.matrix = matrix;
        this.patterns = patterns;
    }

    public BitMatrix getMatrix() {
        return matrix;
    }

    public List getPatterns() {
        return patterns;
    }
}
