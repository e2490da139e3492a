package unnamed;

import java.util.ArrayList;

/** Composable lambdas that composables remember and hand on as content. */
public final class ComposableLambdas {
    public static final RectShape RECTANGLE = RoundedShape.RECTANGLE;
    /** The default horizontal padding, 12 dp (Dimens2's). */
    public static final float DEFAULT_DIMENSION = 12.0f;
    /** Field labels: a post's text and a member's username (DialogStrings 10 and 27). */
    public static final TwoArgFunction TEXT_LABEL = new DialogStrings(10)::invoke;
    public static final TwoArgFunction USERNAME_LABEL = new DialogStrings(27)::invoke;
    /** The add-member button's label. */
    public static final ThreeArgFunction ADD_LABEL = (scope, composer, changed) -> {
        TextViews.text("Добавить", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, (DialogScope) composer, 6, 0, 262142);
        return kotlin.Unit.INSTANCE;
    };
    /** The channel owner's button on the channel card: it opens the post composer. */
    public static final ThreeArgFunction ownerContent = new ActionDispatcher(18);

    /**
     * The labels of NotificationSettingsLambda 0's buttons and SettingsSessionsContent 1's, which
     * nothing builds: no file holds them, so they compose nothing.
     */
    public static final ThreeArgFunction dismissButtonContent = (scope, composer, changed) -> kotlin.Unit.INSTANCE;
    public static final ThreeArgFunction confirmButtonContent = dismissButtonContent;
    public static final ThreeArgFunction submitButtonContent = dismissButtonContent;
    /** Sign-in methods: the link button's label; the sessions' retry. */
    public static final ThreeArgFunction LINK_GOOGLE_LABEL = new ActionDispatcher(3);
    public static final ThreeArgFunction RETRY_LABEL = new ActionDispatcher(4);

    private ComposableLambdas() {
    }

    /** Image: painter scaled by contentScale into the node (the description serves accessibility). */
    public static void image(PainterNode painter, String contentDescription, ModifierChain modifier, ContentScale contentScale, DialogScope composer,
            int changed, int defaults) {
        ButtonHost.startNode(composer, BoxPolicy.DEFAULT, ButtonHost.orNone(modifier).then(new PainterModifier(painter, contentScale, 1.0f, null)));
        composer.end(true);
    }

    /**
     * The remembered lambda of this call site with block as its body. A new body invalidates the
     * scopes that invoked the lambda, so they run again with it.
     */
    /** lambda under the name that HomeSectionContent calls. */
    public static ComposableLambda2 create(int key, Object block, DialogScope composer) {
        return lambda(key, block, composer);
    }

    public static ComposableLambda2 lambda(int key, Object block, DialogScope composer) {
        Object slot = composer.rememberedValue();
        if (slot == EmptyHolder.EMPTY) {
            ComposableLambda2 created = new ComposableLambda2(key, block, true);
            composer.updateRememberedValue(created);
            return created;
        }
        ComposableLambda2 lambda = (ComposableLambda2) slot;
        if (lambda.block != block) {
            lambda.block = block;
            if (lambda.scope != null) {
                lambda.scope.invalidate();
            }
            ArrayList scopes = lambda.scopes;
            for (int i = 0; scopes != null && i < scopes.size(); i++) {
                ((Closeable2) scopes.get(i)).invalidate();
            }
        }
        return lambda;
    }

    public static ComposableLambda2 remember(int key, Object block, DialogScope composer) {
        return lambda(key, block, composer);
    }

    /** lambda under the name that ComposeDefaults calls. */
    public static ComposableLambda2 rememberLambda(int key, Object block, DialogScope composer) {
        return lambda(key, block, composer);
    }
}
