/*
 * Wraps the form's submit action as a no-argument callback over three field states.
 */
package unnamed;

/**
 * The repository form's submit: hands the three field values to the form's callback.
 */
public final class SubmitLambda implements tt0 {
    public final MainUiState uiState;
    public final ju0 callback;
    public final fq1 firstField;
    public final fq1 secondField;
    public final fq1 thirdField;

    public SubmitLambda(MainUiState uiState, ju0 callback, fq1 firstField, fq1 secondField, fq1 thirdField) {
        this.uiState = uiState;
        this.callback = callback;
        this.firstField = firstField;
        this.secondField = secondField;
        this.thirdField = thirdField;
    }

    @Override
    public final Object a() {
        // The field values are read when a runs, not when the lambda is built, so the latest input
        // is submitted. The callback's result is returned as is.
        return callback.e(firstField.getValue(), secondField.getValue(), thirdField.getValue());
    }
}
