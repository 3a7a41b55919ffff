/*
 * Two-argument callback that, depending on kind, emits either the home screen or a parental PIN
 * menu through the jc1 passed as the first argument. The second argument is an Integer of change
 * bits, and both kinds return lf4.a. Kind 0 reads three km2 states, builds or reuses nine
 * callbacks stored through the composer, and hands them with the states to HomeScreen.content.
 * Kind 1 picks a label from two boolean states and renders one MenuButton, adding a second only
 * when a PIN is set and unlocked. The constructor used decides the kind and what each field holds.
 */
package unnamed;

import biz.smartview.tv.R;

public final class ScreenContentLambda implements qb1 {

    /**
     * Set only by the constructors: 0 for the home-screen one, 1 for the PIN-menu one. Any value
     * other than 0 is handled like 1.
     */
    public final byte kind;
    /**
     * Typed Object because the two kinds store different types here. The method casts the fields
     * back per kind, so each constructor's values are read only as its own kind's types.
     */
    public final Object context;
    public final km2 first;
    public final Object second;
    public final km2 third;
    public final Object fourth;
    public final Object fifth;
    public final km2 sixth;

    @Override
    public final Object g(Object dirty1, Object dirty2) {
        // done is returned by both kinds. empty is compared with what composer.L() yields to
        // decide whether a callback must be created for the first time.
        Object done = lf4.a;
        Object empty = ComposerEmpty.INSTANCE;
        switch (kind) {
            case 0: {
                g24 host = (g24) context;
                HomeViewModel homeViewModel = (HomeViewModel) second;
                PlaylistViewModel playlistViewModel = (PlaylistViewModel) fourth;
                ab1 onExit = (ab1) fifth;
                UiComposer composer = (UiComposer) dirty1;
                int changed = (Integer) dirty2;
                // Only the low two bits of changed are used. For changed = 2 the call gets 0 and
                // false, and for changed = 3 it gets 1 and true. When O returns false, R is called
                // instead of rendering.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    km2 contentState = first;
                    HomeContentState content = (HomeContentState) contentState.getValue();
                    km2 focusState = third;
                    HomeFocusState focus = (HomeFocusState) focusState.getValue();
                    ImportState importState = (ImportState) sixth.getValue();
                    // Each callback follows one pattern. Read the stored value with L, rebuild it
                    // when a key check reports a change or the read equals empty, then store it
                    // with g0. The checks are joined with a non-short-circuit |, so every h or f
                    // call runs even after an earlier one has reported a change. The reads run in
                    // the same order on every pass, each paired with at most one g0.
                    boolean hostChanged = composer.changedInstance(host) | composer.changed(contentState);
                    Object hostCallback = composer.rememberedValue();
                    if (hostChanged || hostCallback == empty) {
                        hostCallback = new CapturingCallback(host, contentState, (byte) 22);
                        composer.updateRememberedValue(hostCallback);
                    }
                    boolean focusedChanged = composer.changedInstance(homeViewModel);
                    Object onCardFocused = composer.rememberedValue();
                    if (focusedChanged || onCardFocused == empty) {
                        // Keyed only by homeViewModel, so the reference is rebuilt just when that
                        // instance changes. The name, descriptor and byte value are passed as they
                        // stand.
                        UnaryMethodRef ref = new UnaryMethodRef(1, homeViewModel, HomeViewModel.class, "onCardFocused",
                                "onCardFocused(Lsn/webntic/sunuplayer/ui/home/HomeCard;)V", 0, (byte) 5);
                        composer.updateRememberedValue(ref);
                        onCardFocused = ref;
                    }
                    boolean viewModelChanged = composer.changedInstance(homeViewModel) | composer.changedInstance(host);
                    Object viewModelCallback = composer.rememberedValue();
                    if (viewModelChanged || viewModelCallback == empty) {
                        viewModelCallback = new CapturingCallback(homeViewModel, host, (byte) 23);
                        composer.updateRememberedValue(viewModelCallback);
                    }
                    // focusAction captures homeViewModel, host and focusState, and its key covers
                    // all three.
                    boolean focusActionChanged = composer.changedInstance(homeViewModel) | composer.changed(focusState) | composer.changedInstance(host);
                    Object focusAction = composer.rememberedValue();
                    if (focusActionChanged || focusAction == empty) {
                        focusAction = new CapturingAction(homeViewModel, host, focusState, (byte) 6);
                        composer.updateRememberedValue(focusAction);
                    }
                    // contentAction captures host and both states, and its key covers all three.
                    boolean contentActionChanged = composer.changed(focusState) | composer.changed(contentState) | composer.changedInstance(host);
                    Object contentAction = composer.rememberedValue();
                    if (contentActionChanged || contentAction == empty) {
                        contentAction = new CapturingAction(host, focusState, contentState, (byte) 7);
                        composer.updateRememberedValue(contentAction);
                    }
                    // The four PlaylistViewModel references below are each keyed on
                    // playlistViewModel alone.
                    boolean selectChanged = composer.changedInstance(playlistViewModel);
                    Object onSelectPlaylist = composer.rememberedValue();
                    if (selectChanged || onSelectPlaylist == empty) {
                        UnaryMethodRef ref = new UnaryMethodRef(1, playlistViewModel, PlaylistViewModel.class,
                                "selectPlaylist", "selectPlaylist(J)V", 0, (byte) 6);
                        composer.updateRememberedValue(ref);
                        onSelectPlaylist = ref;
                    }
                    boolean retryChanged = composer.changedInstance(playlistViewModel);
                    Object onRetryImport = composer.rememberedValue();
                    if (retryChanged || onRetryImport == empty) {
                        NullaryMethodRef ref = new NullaryMethodRef(0, playlistViewModel, PlaylistViewModel.class,
                                "retryImport", "retryImport()V", 0, (byte) 12);
                        composer.updateRememberedValue(ref);
                        onRetryImport = ref;
                    }
                    boolean cancelChanged = composer.changedInstance(playlistViewModel);
                    Object onCancelImport = composer.rememberedValue();
                    if (cancelChanged || onCancelImport == empty) {
                        NullaryMethodRef ref = new NullaryMethodRef(0, playlistViewModel, PlaylistViewModel.class,
                                "cancelImport", "cancelImport()V", 0, (byte) 13);
                        composer.updateRememberedValue(ref);
                        onCancelImport = ref;
                    }
                    boolean dismissChanged = composer.changedInstance(playlistViewModel);
                    Object onDismissImportError = composer.rememberedValue();
                    if (dismissChanged || onDismissImportError == empty) {
                        NullaryMethodRef ref = new NullaryMethodRef(0, playlistViewModel, PlaylistViewModel.class,
                                "dismissImportError", "dismissImportError()V", 0, (byte) 14);
                        composer.updateRememberedValue(ref);
                        onDismissImportError = ref;
                    }
                    // The references are cast through bc1 to the callback type HomeScreen.content
                    // takes. onExit comes straight from the constructor and is not stored through
                    // the composer.
                    HomeScreen.content(content, focus, importState, (cb1) hostCallback, (cb1) (bc1) onCardFocused,
                            (cb1) viewModelCallback, (ab1) focusAction, (ab1) contentAction,
                            (cb1) (bc1) onSelectPlaylist, (ab1) (bc1) onRetryImport, (ab1) (bc1) onCancelImport,
                            (ab1) (bc1) onDismissImportError, onExit, composer, 64);
                } else {
                    composer.skipToGroupEnd();
                }
                return done;
            }
            default: {
                // In kind 1, context holds the k71 and second, fourth and fifth hold km2 states.
                k71 focusRequester = (k71) context;
                km2 secondState = (km2) second;
                km2 fourthState = (km2) fourth;
                km2 fifthState = (km2) fifth;
                UiComposer composer = (UiComposer) dirty1;
                int changed = (Integer) dirty2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    km2 pinSet = first;
                    boolean hasPin = (Boolean) pinSet.getValue();
                    km2 unlocked = third;
                    // No PIN gives parental_set_pin, a locked PIN gives parental_open, and an
                    // unlocked PIN gives parental_change_pin.
                    String label = or3.V(!hasPin ? R.string.parental_set_pin
                            : !((Boolean) unlocked.getValue()).booleanValue() ? R.string.parental_open
                            : R.string.parental_change_pin, composer);
                    // True exactly when the change-PIN label is not shown, that is, in the set-PIN
                    // and open cases.
                    boolean locked = !(Boolean) pinSet.getValue() || !(Boolean) unlocked.getValue();
                    // The focus requester is attached only to the first button; the remove button
                    // gets a null modifier.
                    aj2 modifier = xv1.A(xi2.b, focusRequester);
                    // The key checks only pinSet. The other states are captured when the action is
                    // built.
                    boolean pinChanged = composer.changed(pinSet);
                    Object onPrimary = composer.rememberedValue();
                    km2 sixthState = sixth;
                    if (pinChanged || onPrimary == empty) {
                        PinSettingsAction action = new PinSettingsAction(sixthState, pinSet, unlocked, secondState,
                                fourthState, fifthState, (byte) 0);
                        composer.updateRememberedValue(action);
                        onPrimary = action;
                    }
                    MenuButton.render(0, 16, (ab1) onPrimary, composer, modifier, label, locked, false);
                    // The remove option is only shown once a PIN exists and is unlocked.
                    if ((Boolean) pinSet.getValue() && (Boolean) unlocked.getValue()) {
                        // Both branches call W with their own constant and finish with p(false),
                        // so whichever branch runs opens and closes one group.
                        composer.startReplaceGroup(1923582840);
                        String removeLabel = or3.V(R.string.parental_remove_pin, composer);
                        Object onRemove = composer.rememberedValue();
                        // Has no key, so the remove action is built only when the read yields
                        // empty.
                        if (onRemove == empty) {
                            RemovePinAction remove = new RemovePinAction(sixthState, secondState, fourthState,
                                    fifthState, (byte) 0);
                            composer.updateRememberedValue(remove);
                            onRemove = remove;
                        }
                        MenuButton.render(48, 28, (ab1) onRemove, composer, null, removeLabel, false, false);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1923727951);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return done;
            }
        }
    }

    /**
     * Parameter order differs from field order: context, first, third, sixth, then second, fourth,
     * fifth. Callers must pass the states in this order. Every state field stores a km2, which is
     * cast back as such.
     */
    public ScreenContentLambda(
            k71 context,
            km2 first,
            km2 third,
            km2 sixth,
            km2 second,
            km2 fourth,
            km2 fifth) {
        kind = 1;
        this.context = context;
        this.first = first;
        this.third = third;
        this.sixth = sixth;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Parameters follow field order. second, fourth and fifth carry a HomeViewModel, a
     * PlaylistViewModel and the ab1 exit callback.
     */
    public ScreenContentLambda(
            g24 context,
            km2 first,
            HomeViewModel second,
            km2 third,
            PlaylistViewModel fourth,
            ab1 fifth,
            km2 sixth) {
        kind = 0;
        this.context = context;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }
}
