package unnamed;

// Stand-in for kotlin.ResultKt (throwOnFailure) and, merged into the same holder, Material3's TopAppBar.
public abstract class CoreFunctions {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    // Material3's TopAppBar, merged into the same holder: a bar in the container colour with a back button when
    // onNavigate is given, then the title content.
    public static void coloredContent(CancellationSignal onNavigate, long containerColor, ContentState state, FontSpec titleStyle,
            ComposableBlock title, UiComposer composer, int changed) {
        android.widget.LinearLayout bar = composer.startContainer(new android.widget.LinearLayout(composer.context));
        bar.setOrientation(android.widget.LinearLayout.HORIZONTAL);
        bar.setBackgroundColor((int) (containerColor >>> 32));
        if (onNavigate != null) {
            android.widget.Button back = composer.emit(new android.widget.Button(composer.context));
            back.setText("<");
            back.setOnClickListener(view -> onNavigate.a());
        }
        // Here titleStyle and state are never read, while Material3's TopAppBar sets its title in
        // the title text style.
        title.invoke(composer, 0);
        composer.endNode(true);
    }
}
