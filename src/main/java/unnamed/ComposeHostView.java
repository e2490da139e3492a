package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * The Android view that hosts a composition. It composes its content when attached to a window
 * (or when the content is set while attached), recomposes invalidated scopes on the main looper
 * and disposes the composition when detached.
 */
public class ComposeHostView extends ViewGroup {
    public final LayoutNode root = new LayoutNode();
    public DialogScope composer;
    public TwoArgFunction content;
    public Object parentContext;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean scheduled;
    private final Runnable recompose = () -> {
        scheduled = false;
        if (composer != null && content != null) {
            composer.compose(content, composer.rootInvalid);
        }
        requestLayout();
        invalidate();
    };
    private final PointerInput pointerInput = new PointerInput(root, ViewConfiguration.get(getContext()), node -> {
        focus((LayoutNode) node);
        return null;
    });
    /** The node of the text field that has the focus. */
    public LayoutNode focusedNode;
    /** The focus that its interaction source was told of. */
    private SpecTypeB focusInteraction;

    public ComposeHostView(Context context) {
        super(context);
    }

    public final void setParentCompositionContext(Object parent) {
        this.parentContext = parent;
    }

    public final void setContent(TwoArgFunction content) {
        this.content = content;
        if (isAttachedToWindow()) {
            compose();
        }
    }

    private void compose() {
        if (composer == null) {
            composer = new DialogScope(root);
            composer.onInvalid = this::schedule;
            // The Android locals: this view's context and the lifecycle owner of its view tree.
            // Under the locals of the composition that it was opened from (a dialog's), if any.
            CompositionRef parentLocals = parentContext instanceof CompositionRef ? (CompositionRef) parentContext : CompositionRef.EMPTY;
            composer.locals = parentLocals.plus(AndroidCompositionLocals_androidKt.LocalContext, getContext());
            composer.locals = composer.locals.plus(AndroidCompositionLocals_androidKt.LocalView, this);
            Object owner = LifecycleOwnerLookup.get(this);
            if (owner instanceof ScopeProvider) {
                // A dialog's window: its lifecycle registry's state is the owner's lifecycle.
                Lifecycle lifecycle = ((ScopeProvider) owner).provideScope();
                owner = (LifecycleHolder) lifecycle::ref;
            }
            if (owner != null) {
                composer.locals = composer.locals.plus(Lifecycles.LOCAL_OWNER, owner);
            }
            Object backOwner = LifecycleOwnerLookup.find(this, com.galvivex.salom.R.id.view_tree_on_back_pressed_dispatcher_owner);
            if (backOwner instanceof BackDispatcherOwner) {
                composer.locals = composer.locals.plus(Buttons.LOCAL_BACK_DISPATCHER, ((BackDispatcherOwner) backOwner).getOnBackPressedDispatcher());
            }
            Object savedStateOwner = ViewTreeSavedState.get(this);
            if (savedStateOwner instanceof BaseActivity) {
                composer.locals = composer.locals.plus(Saveables.LOCAL_REGISTRY, ((BaseActivity) savedStateOwner).savedValues);
            } else if (savedStateOwner instanceof SavedStateOwner) {
                composer.locals = composer.locals.plus(Saveables.LOCAL_REGISTRY, ((SavedStateOwner) savedStateOwner).getSavedStateRegistry().impl.values);
            }
        }
        composer.compose(content, true);
        requestLayout();
        invalidate();
    }

    private void schedule() {
        if (!scheduled) {
            scheduled = true;
            handler.post(recompose);
        }
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        InsetsHolder holder = InsetsHolder.viewMap.get(this);
        if (holder != null) {
            holder.update(insets);
        }
        return super.onApplyWindowInsets(insets);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content != null && composer == null) {
            compose();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        d();
    }

    /** Disposes the composition (AbstractComposeView's disposeComposition, d() in the shrunk disposers). */
    public final void d() {
        if (composer != null) {
            handler.removeCallbacks(recompose);
            scheduled = false;
            composer.dispose();
            composer = null;
        }
    }

    /** Wrapping its content (or unbounded), the view takes the size of the node tree. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        boolean exactWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY;
        boolean exactHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY;
        if (!exactWidth || !exactHeight) {
            int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? LayoutConstraints.INFINITY : width;
            int maxHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? LayoutConstraints.INFINITY : height;
            prepareRoot();
            root.layout.measure(new LayoutConstraints(exactWidth ? width : 0, maxWidth, exactHeight ? height : 0, maxHeight));
            width = root.layout.width;
            height = root.layout.height;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        layoutRoot();
    }

    /** Measures the node tree to the view's size. */
    private void layoutRoot() {
        prepareRoot();
        root.layout.measure(LayoutConstraints.fixed(getWidth(), getHeight()));
    }

    private void prepareRoot() {
        root.layout.owner = this;
        root.layout.density = HostDensity.of(getResources().getDisplayMetrics(), getResources().getConfiguration().fontScale);
        root.layout.layoutDirection = getLayoutDirection() == LAYOUT_DIRECTION_RTL ? LayoutDirection.Rtl : LayoutDirection.Ltr;
    }

    @Override
    protected void dispatchDraw(android.graphics.Canvas canvas) {
        root.layout.draw(canvas);
        super.dispatchDraw(canvas);
    }

    /** Gives a text field the focus and shows the soft keyboard for it. */
    final void focus(LayoutNode node) {
        tellFocus(focusedNode, false);
        if (fieldState != null) {
            new ClickLambda(fieldState, 0).invoke(false);
        }
        focusedNode = node;
        tellFocus(node, true);
        // The field's state while it holds the focus (its own, if it keeps one): its callbacks (ClickLambda) take its edits and IME actions.
        TextFieldElement element = TextFieldElement.of(node);
        fieldState = element != null && element.selection != null ? element.selection.getSelectionState() : newFieldState();
        new ClickLambda(fieldState, 0).invoke(true);
        setFocusableInTouchMode(true);
        requestFocus();
        if (textInput == null) {
            ViewWrapper keyboard = (ViewWrapper) ViewConstructorRef.viewConstructor.invoke(this);
            textInput = new TextInputController(this, new InputMethodBridge(this,
                    () -> getContext().getSystemService(InputMethodManager.class), new KeyboardHolder(keyboard)));
        }
        // Input starts again for the field, then the keyboard shows.
        textInput.commands.add(TextInputCommand.StartInput);
        textInput.commands.add(TextInputCommand.ShowKeyboard);
        new RunnableTask(textInput, 19).run();
    }

    /** A text field's state (LegacyTextFieldState) in this host: its new values go to the focused field (and its selection manager, if it has one). */
    final zu1 newFieldState() {
        return new zu1(new KeyboardActionRunner(this), event -> {
            TextFieldElement field = focusedNode == null ? null : TextFieldElement.of(focusedNode);
            if (field != null && field.selection != null) {
                field.selection.setTextFieldValue(new TextFieldContent(new RichText(((ol3) event).a.b), ((ol3) event).selection));
            }
            return field == null ? null : field.onValueChange.invoke(((ol3) event).a.b);
        });
    }

    /** The coroutines of the text fields' selection managers, on the main thread. */
    private final kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
            kotlinx.coroutines.Dispatchers.getMain().getImmediate());

    /**
     * A text field's selection manager with its state: the clipboard, haptics and focus of this host,
     * its new values through the state's (ClickLambda 1) and its context menu shown over this host.
     */
    public final TextFieldState newSelection() {
        zu1 state = newFieldState();
        TextFieldState manager = new TextFieldState(null);
        manager.setSelectionState(state);
        manager.setClipboard(new ClipboardWriter(new ClipboardHolder(getContext())));
        manager.setScope(scope);
        manager.setHapticFeedback(this::performHapticFeedback);
        manager.setTextToolbar(new TextToolbarHost(() -> {
            java.util.ArrayList<LayoutNode> fields = new java.util.ArrayList<>();
            collectFields(root, fields);
            for (LayoutNode field : fields) {
                if (TextFieldElement.of(field).selection == manager) {
                    focus(field);
                }
            }
        }));
        manager.setOnSelectionChange(value -> {
            new ClickLambda(state, 1).invoke(new ol3(new ud(value.richText.text), value.selection));
            return kotlin.Unit.INSTANCE;
        });
        manager.getCursorBlinker().attached = new ContextMenuAnchorState(manager, this);
        return manager;
    }

    /** The view's text input: the commands queued for the focused field. */
    private TextInputController textInput;

    /** The focused text field's state (LegacyTextFieldState), or null. */
    public zu1 fieldState;

    /** Moves the focus to the text field that follows the focused one (-1: that precedes it); whether there was one. */
    final boolean moveFocus(int direction) {
        java.util.ArrayList<LayoutNode> fields = new java.util.ArrayList<>();
        collectFields(root, fields);
        int next = fields.indexOf(focusedNode) + direction;
        if (focusedNode == null || next < 0 || next >= fields.size()) {
            return false;
        }
        focus(fields.get(next));
        return true;
    }

    private static void collectFields(LayoutNode node, java.util.List<LayoutNode> out) {
        if (TextFieldElement.of(node) != null) {
            out.add(node);
        }
        for (LayoutNode child : node.children) {
            collectFields(child, out);
        }
    }

    /** Hides the soft keyboard, the field keeping the focus. */
    final void hideKeyboard() {
        if (textInput != null) {
            textInput.commands.add(TextInputCommand.HideKeyboard);
            new RunnableTask(textInput, 19).run();
        }
    }

    /** Tells the field's interaction source, if it has one, that the field took the focus or lost it (a focus and its end). */
    private void tellFocus(LayoutNode node, boolean focused) {
        TextFieldElement field = node == null ? null : TextFieldElement.of(node);
        if (field != null && field.interactionSource instanceof ActionHandler) {
            ActionHandler source = (ActionHandler) field.interactionSource;
            if (focused) {
                focusInteraction = new SpecTypeB();
                source.tryEmit(focusInteraction);
            } else if (focusInteraction != null) {
                source.tryEmit(new EndInteraction(focusInteraction));
                focusInteraction = null;
            }
        }
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return focusedNode != null;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo info) {
        return focusedNode == null ? null : new FieldInputConnection(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (pointerInput.onTouchEvent(event)) {
            // A drag may have scrolled: the tree is laid out and drawn again.
            requestLayout();
            invalidate();
            return true;
        }
        return super.onTouchEvent(event);
    }

    /** Runs a text input session's block with this host as its scope (the owner's textInputSession). */
    public Object textInputSession(kotlin.jvm.functions.Function2 session, Object continuation) {
        return session.invoke(this, continuation);
    }
}
