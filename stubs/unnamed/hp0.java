package unnamed;

// Stand-in for kotlin.ResultKt.throwOnFailure and kotlinx.coroutines.SupervisorJob under one short name.
public abstract class hp0 {
    public static void S(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static kotlinx.coroutines.CompletableJob i() {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    }

    // H(x, y, n, out) is Compose's polyFitLeastSquares: fits out.length - 1 degree to n points by normal equations.
    public static void H(float[] x, float[] y, int count, float[] coefficients) {
        int m = coefficients.length;
        // With fewer points than coefficients this stub throws, unlike Compose, which lowers the
        // fitted degree to count - 1 and throws only when count is zero.
        if (count < m) throw new IllegalArgumentException("At least " + m + " points are needed");
        double[][] a = new double[m][m + 1];
        for (int p = 0; p < count; p++)
            for (int r = 0; r < m; r++) {
                for (int c = 0; c < m; c++) a[r][c] += Math.pow(x[p], r + c);
                a[r][m] += Math.pow(x[p], r) * y[p];
            }
        for (int c = 0; c < m; c++) {
            int pivot = c;
            for (int r = c + 1; r < m; r++) if (Math.abs(a[r][c]) > Math.abs(a[pivot][c])) pivot = r;
            double[] t = a[c]; a[c] = a[pivot]; a[pivot] = t;
            if (Math.abs(a[c][c]) < 1e-9) throw new IllegalArgumentException("Points are degenerate");
            for (int r = 0; r < m; r++)
                if (r != c) {
                    double f = a[r][c] / a[c][c];
                    for (int k = c; k <= m; k++) a[r][k] -= f * a[c][k];
                }
        }
        for (int c = 0; c < m; c++) coefficients[c] = (float) (a[c][m] / a[c][c]);
    }
}
