/*
 * Builds the first screen in two passes and runs its three handlers. run binds the handler methods
 * in the form environment and queues (component, event) pairs and component rows with their init
 * thunks; $define registers those events, then creates and initialises the components. Initialize
 * and OtherScreenClosed each reload two globals from folder listings and fill the picture and font
 * lists through helper frames, while AfterPicking opens View on one picture path. Events come back
 * through dispatchEvent, which finds the handler by component and event name in the form
 * environment.
 */
package io.zaldatec.ssbzoneinc.Bangal_Photo_Edit;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.ListView;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;
import com.puravidaapps.TaifunFile;

import gnu.expr.Language;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.math.IntNum;

import kawa.lib.lists;
import kawa.lib.misc;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * The app's first screen: a gallery of the pictures in the pictures folder and a list of the fonts
 * in the fonts folder. A picked picture opens View; when View closes, both lists are read again.
 * Built like View: run queues the components and handlers, $define makes them.
 */
public class Screen1 extends Form implements Runnable {
    /**
     * Folders read by readFolders; Start prints them beside the lists.
     */
    static final String PICTURES_FOLDER = "/mnt/sdcard/Text On Photo/Pictures/";
    static final String FONTS_FOLDER = "/mnt/sdcard/Text On Photo/Fonts/";
    static final SimpleSymbol Lit0 = SimpleSymbol.valueOf("Screen1");
    static final SimpleSymbol Lit1 = SimpleSymbol.valueOf("Pictures_ListView");
    static final SimpleSymbol Lit2 = SimpleSymbol.valueOf("Fonts_ListView");
    static final SimpleSymbol Lit3 = SimpleSymbol.valueOf("TaifunFile1");
    static final SimpleSymbol Lit4 = SimpleSymbol.valueOf("Elements");
    static final SimpleSymbol Lit5 = SimpleSymbol.valueOf("list");
    static final SimpleSymbol Lit6 = SimpleSymbol.valueOf("Height");
    static final SimpleSymbol Lit7 = SimpleSymbol.valueOf("number");
    /**
     * The Height given to both lists by lambda1 and lambda2, coerced as a number.
     */
    static final IntNum Lit8 = IntNum.make(-2);
    static final SimpleSymbol Lit9 = SimpleSymbol.valueOf("GetFileList");
    static final SimpleSymbol Lit10 = SimpleSymbol.valueOf("text");
    /**
     * Argument types for GetFileList: one text argument, the folder.
     */
    static final LList Lit11 = LList.list1(Lit10);
    static final IntNum Lit12 = IntNum.make(1);
    static final SimpleSymbol Lit13 = SimpleSymbol.valueOf("Initialize");
    static final SimpleSymbol Lit14 = SimpleSymbol.valueOf("Screen1$Initialize");
    /** The global variable with the full paths of the fonts. */
    static final SimpleSymbol Lit15 = SimpleSymbol.valueOf("g$Fonts");
    static final SimpleSymbol Lit16 = SimpleSymbol.valueOf("AfterPicking");
    static final SimpleSymbol Lit17 = SimpleSymbol.valueOf("Pictures_ListView$AfterPicking");
    static final SimpleSymbol Lit18 = SimpleSymbol.valueOf("OtherScreenClosed");
    static final SimpleSymbol Lit19 = SimpleSymbol.valueOf("Screen1$OtherScreenClosed");
    static final SimpleSymbol Lit20 = SimpleSymbol.valueOf("SelectionIndex");
    static final LList Lit21 = LList.list1(Lit5);
    /**
     * Declared ahead of Lit22, whose initializer reads it; static finals are initialised in
     * textual order.
     */
    static final SimpleSymbol Lit23 = SimpleSymbol.valueOf("any");
    static final LList Lit22 = LList.list2(Lit10, Lit23);
    static final FString Lit24 = new FString("com.google.appinventor.components.runtime.ListView");
    static final FString Lit25 = new FString("com.puravidaapps.TaifunFile");
    /** The global variable with the full paths of the pictures. */
    static final SimpleSymbol Lit43 = SimpleSymbol.valueOf("g$Pictures");
    static final SimpleSymbol Lit226 = SimpleSymbol.valueOf("$number");
    static final SimpleSymbol Lit251 = SimpleSymbol.valueOf("$list");
    // The argument types of the frames' blocks: select list item, join, replace all, make a list
    // and add items to list.
    static final LList Lit1122 = LList.list2(Lit5, Lit7);
    static final LList Lit1123 = LList.list2(Lit10, Lit10);
    static final LList Lit1124 = LList.list2(Lit5, Lit7);
    static final LList Lit1125 = LList.list3(Lit10, Lit10, Lit10);
    static final LList Lit1126 = LList.list3(Lit10, Lit10, Lit10);
    static final LList Lit1127 = LList.list3(Lit23, Lit23, Lit23);
    static final LList Lit1128 = LList.list2(Lit5, Lit23);
    static final LList Lit1635 = LList.list2(Lit5, Lit7);
    static final LList Lit1636 = LList.list3(Lit10, Lit10, Lit10);
    static final LList Lit1637 = LList.list2(Lit5, Lit23);
    static final LList Lit4786 = LList.list2(Lit5, Lit7);
    static final LList Lit4787 = LList.list3(Lit10, Lit10, Lit10);
    static final LList Lit4788 = LList.list2(Lit5, Lit23);
    static final LList Lit4827 = LList.list2(Lit5, Lit7);
    static final LList Lit4828 = LList.list2(Lit10, Lit10);
    static final LList Lit4829 = LList.list2(Lit5, Lit7);
    static final LList Lit4830 = LList.list3(Lit10, Lit10, Lit10);
    static final LList Lit4831 = LList.list3(Lit10, Lit10, Lit10);
    static final LList Lit4832 = LList.list3(Lit23, Lit23, Lit23);
    static final LList Lit4833 = LList.list2(Lit5, Lit23);

    public ListView Pictures_ListView;
    public ListView Fonts_ListView;
    public TaifunFile TaifunFile1;
    /**
     * Rows of (container, type name, field name, init thunk), each pushed on the front, so the
     * newest row comes first until $define reverses the list.
     */
    public LList components$Mnto$Mncreate;
    /**
     * Pairs of (component name . event name), newest first.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Binds Screen1 to the form, each created component to its name, and each handler to its
     * Component$Event name; dispatchEvent and $define read it.
     */
    public Environment form$Mnenvironment;
    public Environment global$Mnvar$Mnenvironment;
    final ModuleMethod initThunk1;
    final ModuleMethod initThunk2;
    public final ModuleMethod Screen1$Initialize;
    public final ModuleMethod Pictures_ListView$AfterPicking;
    public final ModuleMethod Screen1$OtherScreenClosed;

    /**
     * All five ModuleMethods share one frame and are told apart by selectors 1 to 5, so
     * frame.$main has to be set before any of them runs.
     */
    public Screen1() {
        ModuleInfo.register(this);
        Screen1$frame frame = new Screen1$frame();
        frame.$main = this;
        initThunk1 = new ModuleMethod(frame, 1, null, 0);
        initThunk2 = new ModuleMethod(frame, 2, null, 0);
        Screen1$Initialize = new ModuleMethod(frame, 3, Lit14, 0);
        Pictures_ListView$AfterPicking = new ModuleMethod(frame, 4, Lit17, 0);
        // The only method here called with arguments: OtherScreenClosed receives the closed
        // screen's name and its result.
        Screen1$OtherScreenClosed = new ModuleMethod(frame, 5, Lit19, 8194);
    }

    /** Queues the handlers, the events and the components (container type name init-thunk). */
    public final void run(CallContext $ctx) {
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        // Both names derive from Lit0, giving Screen1 and Screen1-global-vars.
        form$Mnenvironment = Environment.make(misc.symbol$To$String(Lit0));
        global$Mnvar$Mnenvironment = Environment.make(misc.symbol$To$String(Lit0) + "-global-vars");
        // Emptied first so a second run starts with fresh queues instead of adding to the old
        // ones.
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        addToFormEnvironment(Lit14, Screen1$Initialize);
        addToEvents(Lit0, Lit13);
        addToFormEnvironment(Lit19, Screen1$OtherScreenClosed);
        addToEvents(Lit0, Lit18);
        // Lit0 as container means the form itself, which $define binds under that name before it
        // creates any component.
        addToComponents(Lit0, Lit24, Lit1, initThunk1);
        addToFormEnvironment(Lit17, Pictures_ListView$AfterPicking);
        addToEvents(Lit1, Lit16);
        addToComponents(Lit0, Lit24, Lit2, initThunk2);
        // $define skips FALSE entries, so TaifunFile1 is created with no init thunk.
        addToComponents(Lit0, Lit25, Lit3, Boolean.FALSE);
        runtime.initRuntime();
    }

    /**
     * Init thunk for Pictures_ListView, run by $define once every component exists: sets its
     * Height to Lit8.
     */
    static Object lambda1() {
        return runtime.setAndCoerceProperty$Ex(Lit1, Lit6, Lit8, Lit7);
    }

    static Object lambda2() {
        return runtime.setAndCoerceProperty$Ex(Lit2, Lit6, Lit8, Lit7);
    }

    /** Reads both folders and shows the gallery (frame22) and the fonts (frame23). */
    public Object Screen1$Initialize() throws Throwable {
        // Makes this form current first, because the global reads and writes below go to the
        // current form's environment.
        runtime.setThisForm();
        readFolders();
        Screen1$frame22 pictures = new Screen1$frame22();
        pictures.$list = makeEmptyList();
        // Runs the gallery frame's lambda once for each index of g$Pictures; the list it builds in
        // $list becomes the Elements of Pictures_ListView.
        forEachItemNumber(Lit43, pictures.lambda$Fn178);
        runtime.setAndCoerceProperty$Ex(Lit1, Lit4, pictures.$list, Lit5);
        Screen1$frame23 fonts = new Screen1$frame23();
        fonts.$list = makeEmptyList();
        forEachItemNumber(Lit15, fonts.lambda$Fn371);
        return runtime.setAndCoerceProperty$Ex(Lit2, Lit4, fonts.$list, Lit5);
    }

    /** Opens View with the picked picture's full path as its start value. */
    public Object Pictures_ListView$AfterPicking() throws Throwable {
        runtime.setThisForm();
        // The index is used against g$Pictures itself, so picking the third row gives the third
        // path only while the gallery lists the pictures in that global's order.
        Object index = runtime.callComponentMethod(Lit1, Lit20, LList.Empty, LList.Empty);
        Object path = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit43, runtime.$Stthe$Mnnull$Mnvalue$St), index),
                Lit1122, "select list item");
        // Opens the screen named View; the path arrives there as its start value.
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue, LList.list2("View", path),
                Lit22, "open another screen with start value");
    }

    /** When View closes, both folders are read again and the lists rebuilt (frame25, frame24). */
    public Object Screen1$OtherScreenClosed(Object $otherScreenName, Object $result) throws Throwable {
        runtime.setThisForm();
        // Reads both folders again, so changes to either folder since Initialize show in the
        // lists.
        readFolders();
        Screen1$frame25 pictures = new Screen1$frame25();
        pictures.$list = makeEmptyList();
        forEachItemNumber(Lit43, pictures.lambda$Fn1823);
        runtime.setAndCoerceProperty$Ex(Lit1, Lit4, pictures.$list, Lit5);
        Screen1$frame24 fonts = new Screen1$frame24();
        fonts.$list = makeEmptyList();
        forEachItemNumber(Lit15, fonts.lambda$Fn1818);
        return runtime.setAndCoerceProperty$Ex(Lit2, Lit4, fonts.$list, Lit5);
    }

    /** Sets the two globals to the files of the pictures and the fonts folders. */
    static void readFolders() {
        // Each global holds what TaifunFile1's GetFileList returns for its folder, passed as a
        // single text argument (Lit11).
        runtime.addGlobalVarToCurrentFormEnvironment(Lit43,
                runtime.callComponentMethod(Lit3, Lit9, LList.list1(PICTURES_FOLDER), Lit11));
        runtime.addGlobalVarToCurrentFormEnvironment(Lit15,
                runtime.callComponentMethod(Lit3, Lit9, LList.list1(FONTS_FOLDER), Lit11));
    }

    static Object makeEmptyList() {
        return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list");
    }

    /** "for each number from 1 to length of list (global) by 1": body gets each number. */
    static Object forEachItemNumber(Symbol global, ModuleMethod body) {
        // A global that was never set comes back as the null value instead of failing the lookup.
        Object items = runtime.lookupGlobalVarInCurrentFormEnvironment(global, runtime.$Stthe$Mnnull$Mnvalue$St);
        Object length = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(items), Lit21, "length of list");
        // Counts from 1 (Lit12) to the length in steps of 1 (Lit12), so for three paths the body
        // gets 1, 2 and 3.
        return runtime.yailForRange(body, Lit12, length, Lit12);
    }

    public void addToFormEnvironment(Symbol $symbol, Object $value) {
        this.form$Mnenvironment.put($symbol, $value);
    }

    public Object lookupInFormEnvironment(Symbol $symbol) {
        // An unbound name gives Boolean.FALSE rather than an exception, and FALSE never equals a
        // component in dispatchEvent.
        return this.form$Mnenvironment.isBound($symbol) ? this.form$Mnenvironment.get($symbol) : Boolean.FALSE;
    }

    public void addToEvents(Object $component$Mnname, Object $event$Mnname) {
        // Pushed on the front, so events are registered in the reverse of the order run queued
        // them.
        this.events$Mnto$Mnregister = lists.cons(lists.cons($component$Mnname, $event$Mnname), this.events$Mnto$Mnregister);
    }

    public void addToComponents(Object $container$Mnname, Object $component$Mntype, Object $component$Mnname, Object $init$Mnthunk) {
        // Also pushed on the front; $define reverses the list so components are made in queue
        // order.
        this.components$Mnto$Mncreate = lists.cons(LList.list4($container$Mnname, $component$Mntype, $component$Mnname, $init$Mnthunk), this.components$Mnto$Mncreate);
    }

    /** Shows an error of a handler in the runtime error alert. */
    public void processException(Throwable ex) {
        // A YailRuntimeError supplies its own error type as the title; anything else is titled
        // Runtime Error.
        RuntimeErrorAlert.alert(this, ex.getMessage(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
    }

    /** Runs the handler bound as Component$Event when the component is the one of that name. */
    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
        SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
        // A name with no binding has its delegation removed, so later events for it stop coming
        // here.
        if (!this.form$Mnenvironment.isBound(registeredObject)) {
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
            return false;
        }
        // Identity check: a different component registered under the same name is not handled.
        if (lookupInFormEnvironment(registeredObject) != componentObject) {
            return false;
        }
        try {
            // The handler is the form-environment value under the full name, for example
            // Screen1$Initialize for Screen1 and Initialize, applied to the event's arguments as a
            // Scheme list.
            Scheme.apply.apply2(lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(registeredComponentName, eventName))), LList.makeList(args, 0));
            return true;
        } catch (Throwable exception) {
            // A failing handler is printed, shown in the alert and reported as not handled.
            exception.printStackTrace();
            processException(exception);
            return false;
        }
    }

    /** Registers the events, makes the components in order, then runs their init thunks. */
    @Override
    public void $define() {
        // Scheme has to be the default language before run, which loads the runtime and builds the
        // queues.
        Language.setDefaults(Scheme.getInstance());
        try {
            run();
            // Binds the form before the component loop, whose container lookups for Lit0 need it.
            addToFormEnvironment(Lit0, this);
            for (Object events = this.events$Mnto$Mnregister; events != LList.Empty; events = ((Pair) events).getCdr()) {
                Pair eventInfo = (Pair) ((Pair) events).getCar();
                EventDispatcher.registerEventForDelegation(this, eventInfo.getCar().toString(), eventInfo.getCdr().toString());
            }
            LList components = lists.reverse(this.components$Mnto$Mncreate);
            for (Object rest = components; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                Object componentInfo = ((Pair) rest).getCar();
                Object componentName = lists.caddr.apply1(componentInfo);
                // Constructs the named class with the container as its argument, for example a
                // ListView whose container is this form.
                Object componentObject = Invoke.make.apply2(lists.cadr.apply1(componentInfo), lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo)));
                // Stores the component in the public field of the same name, such as
                // Pictures_ListView, and binds it for dispatchEvent's lookups.
                SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                addToFormEnvironment((Symbol) componentName, componentObject);
            }
            // Thunks run only after every component exists, so a thunk may touch any component.
            for (Object rest = components; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                Object initThunk = lists.cadddr.apply1(((Pair) rest).getCar());
                if (initThunk != Boolean.FALSE) {
                    Scheme.applyToArgs.apply1(initThunk);
                }
            }
            for (Object rest = components; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                // Then each component, read back from its field, gets the form's initialize call
                // in creation order.
                callInitialize(SlotGet.field.apply2(this, lists.caddr.apply1(((Pair) rest).getCar())));
            }
        } catch (Throwable ex) {
            // A failure anywhere skips the remaining steps and is shown through processException.
            processException(ex);
        }
    }

    @Override
    public void run() {
        // Runs the queueing with the current thread's CallContext.
        run(CallContext.getInstance());
    }
}
