/*
 * Builds an App Inventor screen that shows the image named by the screen's start value and lets
 * the user share it, delete it or set it as wallpaper from a pop-up menu. run(CallContext) either
 * applies properties, components and event registrations at once under the REPL, or queues them in
 * per-form lists. $define then replays those lists in a fixed order: register events, create
 * components in declaration order, evaluate global variables, force the deferred form properties,
 * run component property thunks, and finally call each component's Initialize. At run time,
 * dispatchEvent and dispatchGenericEvent find handlers by symbol in the form environment and apply
 * them. Failures become runtime-error alerts or PermissionDenied events.
 */
package io.zaldatec.ssbzoneinc.Bangal_Photo_Edit;

import com.NMD.PopUpMenu;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.MakeroidCardView;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.SpaceView;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.Wallpaper;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;
import com.puravidaapps.TaifunFile;
import com.puravidaapps.TaifunSharing;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/* compiled from: View.yail */
public class View extends Form implements Runnable {
    /**
     * The single live screen instance. run resets it to null, and $define sets it to this after
     * run finishes, so it is null while the screen is being built.
     */
    public static View View;
    /**
     * Zero-argument procedures that the constructor creates on the frame, one per selector index.
     * Because they are static, every new View overwrites them. run passes them to addToComponents,
     * addComponentWithinRepl or a Promise as deferred initialisers.
     */
    static ModuleMethod initThunk1 = null;
    static ModuleMethod initThunk10 = null;
    static ModuleMethod initThunk11 = null;
    static ModuleMethod initThunk12 = null;
    static ModuleMethod initThunk13 = null;
    static ModuleMethod initThunk14 = null;
    static ModuleMethod initThunk15 = null;
    static ModuleMethod initThunk16 = null;
    static ModuleMethod initThunk17 = null;
    static ModuleMethod initThunk18 = null;
    static ModuleMethod initThunk19 = null;
    static ModuleMethod initThunk2 = null;
    static ModuleMethod initThunk20 = null;
    static ModuleMethod initThunk21 = null;
    static ModuleMethod initThunk22 = null;
    static ModuleMethod initThunk23 = null;
    static ModuleMethod initThunk24 = null;
    static ModuleMethod initThunk3 = null;
    static ModuleMethod initThunk4 = null;
    static ModuleMethod initThunk5 = null;
    static ModuleMethod initThunk6 = null;
    static ModuleMethod initThunk7 = null;
    static ModuleMethod initThunk8 = null;
    static ModuleMethod initThunk9 = null;
    /**
     * Interned symbols, class-name strings, numbers and argument-type lists. The property setters,
     * component calls and environment keys below read all of them. They are built once in the
     * static initialiser.
     */
    static final SimpleSymbol Lit143;
    static final SimpleSymbol Lit142;
    static final SimpleSymbol Lit141;
    static final SimpleSymbol Lit140;
    static final SimpleSymbol Lit139;
    static final SimpleSymbol Lit138;
    static final SimpleSymbol Lit137;
    static final SimpleSymbol Lit136;
    static final SimpleSymbol Lit135;
    static final SimpleSymbol Lit134;
    static final SimpleSymbol Lit133;
    static final SimpleSymbol Lit132;
    static final SimpleSymbol Lit131;
    static final SimpleSymbol Lit130;
    static final SimpleSymbol Lit129;
    static final FString Lit128;
    static final FString Lit127;
    static final SimpleSymbol Lit126;
    static final SimpleSymbol Lit125;
    static final SimpleSymbol Lit9;
    static final PairWithPosition Lit124;
    static final PairWithPosition Lit123;
    static final SimpleSymbol Lit122;
    static final SimpleSymbol Lit121;
    static final SimpleSymbol Lit120;
    static final FString Lit119;
    static final FString Lit118;
    static final SimpleSymbol Lit117;
    static final SimpleSymbol Lit116;
    static final PairWithPosition Lit115;
    static final SimpleSymbol Lit114;
    static final SimpleSymbol Lit113;
    static final PairWithPosition Lit112;
    static final PairWithPosition Lit111;
    static final SimpleSymbol Lit110;
    static final PairWithPosition Lit109;
    static final PairWithPosition Lit108;
    static final SimpleSymbol Lit107;
    static final PairWithPosition Lit106;
    static final SimpleSymbol Lit105;
    static final FString Lit104;
    static final FString Lit103;
    static final FString Lit102;
    static final SimpleSymbol Lit101;
    static final FString Lit100;
    static final FString Lit99;
    static final SimpleSymbol Lit98;
    static final FString Lit97;
    static final FString Lit96;
    static final IntNum Lit95;
    static final SimpleSymbol Lit94;
    static final FString Lit93;
    static final FString Lit92;
    static final FString Lit91;
    static final FString Lit90;
    static final IntNum Lit89;
    static final SimpleSymbol Lit88;
    static final FString Lit87;
    static final FString Lit86;
    static final IntNum Lit85;
    static final SimpleSymbol Lit84;
    static final FString Lit83;
    static final FString Lit82;
    static final IntNum Lit81;
    static final SimpleSymbol Lit80;
    static final FString Lit79;
    static final SimpleSymbol Lit78;
    static final PairWithPosition Lit77;
    static final PairWithPosition Lit76;
    static final SimpleSymbol Lit75;
    static final SimpleSymbol Lit74;
    static final FString Lit73;
    static final SimpleSymbol Lit72;
    static final SimpleSymbol Lit71;
    static final FString Lit70;
    static final FString Lit69;
    static final SimpleSymbol Lit68;
    static final FString Lit67;
    static final FString Lit66;
    static final IntNum Lit65;
    static final SimpleSymbol Lit64;
    static final SimpleSymbol Lit63;
    static final SimpleSymbol Lit62;
    static final IntNum Lit61;
    static final SimpleSymbol Lit60;
    static final IntNum Lit59;
    static final SimpleSymbol Lit58;
    static final SimpleSymbol Lit57;
    static final FString Lit56;
    static final SimpleSymbol Lit55;
    static final SimpleSymbol Lit54;
    static final FString Lit53;
    static final SimpleSymbol Lit52;
    static final SimpleSymbol Lit51;
    static final IntNum Lit50;
    static final SimpleSymbol Lit49;
    static final IntNum Lit48;
    static final SimpleSymbol Lit47;
    static final FString Lit46;
    static final FString Lit45;
    static final IntNum Lit44;
    static final IntNum Lit43;
    static final SimpleSymbol Lit42;
    static final SimpleSymbol Lit41;
    static final FString Lit40;
    static final FString Lit39;
    static final IntNum Lit38;
    static final SimpleSymbol Lit37;
    static final IntNum Lit36;
    static final SimpleSymbol Lit35;
    static final SimpleSymbol Lit34;
    static final IntNum Lit33;
    static final SimpleSymbol Lit32;
    static final FString Lit31;
    static final SimpleSymbol Lit30;
    static final SimpleSymbol Lit29;
    static final SimpleSymbol Lit28;
    static final SimpleSymbol Lit27;
    static final SimpleSymbol Lit26;
    static final SimpleSymbol Lit25;
    static final SimpleSymbol Lit24;
    static final SimpleSymbol Lit23;
    static final SimpleSymbol Lit22;
    static final SimpleSymbol Lit21;
    static final SimpleSymbol Lit20;
    static final SimpleSymbol Lit19;
    static final IntNum Lit18;
    static final SimpleSymbol Lit17;
    static final IntNum Lit16;
    static final SimpleSymbol Lit15;
    static final SimpleSymbol Lit14;
    static final SimpleSymbol Lit13;
    static final IntNum Lit12;
    static final SimpleSymbol Lit11;
    static final SimpleSymbol Lit10;
    static final SimpleSymbol Lit8;
    static final IntNum Lit7;
    static final SimpleSymbol Lit6;
    static final SimpleSymbol Lit5;
    static final IntNum Lit4;
    static final SimpleSymbol Lit3;
    static final SimpleSymbol Lit2;
    static final SimpleSymbol Lit1;
    static final SimpleSymbol Lit0;
    /**
     * Debug flag for the form. run sets it to FALSE, and nothing in this class reads it
     * afterwards.
     */
    public Boolean $Stdebug$Mnform$St;
    public Label Creation_Back_BTN_copy;
    public HorizontalArrangement Horizontal_Arrangement1;
    public HorizontalArrangement Horizontal_Arrangement5_copy_copy_copy;
    public HorizontalArrangement Horizontal_Arrangement5_copy_copy_copy1;
    public HorizontalArrangement Horizontal_Arrangement5_copy_copy_copy2;
    public Image Image1;
    public Button Menu_BTN;
    public Notifier Notifier1;
    public PopUpMenu PopUpMenu1;
    public SpaceView Space1_copy;
    public SpaceView Space1_copy1;
    public TaifunFile TaifunFile1;
    public TaifunSharing TaifunSharing1;
    public VerticalArrangement Vertical_Arrangement1;
    public MakeroidCardView View_Back_BTN;
    public Wallpaper Wallpaper1;
    /**
     * Component descriptors, newest first. Each entry is a four-element list (container symbol,
     * class name, component symbol, init thunk or FALSE). $define reverses the list to recover
     * declaration order.
     */
    public LList components$Mnto$Mncreate;
    /**
     * Pending event registrations, each a pair (component symbol . event symbol). $define walks it
     * and registers each pair with EventDispatcher. Order does not matter here.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Promises to force after all components exist and global variables are set. In the non-REPL
     * path, run queues the form-level property setters here.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps symbols to components, the form itself and event handler procedures. Handlers are keyed
     * as component$Event. dispatchEvent depends on it both to check that a component name is still
     * bound and to find its handler.
     */
    public Environment form$Mnenvironment;
    /**
     * Symbol naming this form. It holds Lit0, whose text is the screen name.
     */
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Environment for screen-level global variables, named after the form with a "-global-vars"
     * suffix. addToGlobalVarEnvironment fills it.
     */
    public Environment global$Mnvar$Mnenvironment;
    /**
     * Pending global variables as (symbol thunk) lists, newest first. $define reverses the list
     * and stores each thunk's result in the global variable environment.
     */
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Scheme-callable wrappers around this class's methods, created in the constructor with the
     * frame, a selector index, a name and an encoded argument count.
     */
    public final ModuleMethod get$Mnsimple$Mnname;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod dispatchGenericEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    public final ModuleMethod View$Initialize;
    public final ModuleMethod View$BackPressed;
    public final ModuleMethod View_Back_BTN$Click;
    public final ModuleMethod Menu_BTN$Click;
    public final ModuleMethod PopUpMenu1$AfterPopUpMenu;
    public final ModuleMethod Wallpaper1$WallpaperChanged;

    static {
        // readResolve interns each SimpleSymbol, so every use of the same name yields one shared
        // object and symbol comparisons by identity hold.
        try {
            Lit143 = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            Lit142 = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            Lit141 = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            Lit140 = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            Lit139 = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            Lit138 = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            Lit137 = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            Lit136 = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            Lit135 = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            Lit134 = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            Lit133 = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            Lit132 = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            Lit131 = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            Lit130 = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            Lit129 = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            Lit128 = new FString("com.google.appinventor.components.runtime.Notifier");
            Lit127 = new FString("com.google.appinventor.components.runtime.Notifier");
            Lit126 = (SimpleSymbol) new SimpleSymbol("WallpaperChanged").readResolve();
            Lit125 = (SimpleSymbol) new SimpleSymbol("Wallpaper1$WallpaperChanged").readResolve();
            Lit9 = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            // Argument-type lists that callComponentMethod and callYailPrimitive use to coerce
            // arguments; this one is the single-element list (text). The file path and position
            // number travel with the pair for error reports.
            Lit124 = PairWithPosition.make(Lit9, LList.Empty,
                    "/tmp/1604651175914_0.13160065326570136-0/youngandroidproject/../src/io/zaldatec/exampledev/Bangal_Photo_Edit/View.yail",
                    778493);
            Lit123 = PairWithPosition.make(Lit9, LList.Empty,
                    "/tmp/1604651175914_0.13160065326570136-0/youngandroidproject/../src/io/zaldatec/exampledev/Bangal_Photo_Edit/View.yail",
                    778380);
            Lit122 = (SimpleSymbol) new SimpleSymbol("ShowAlert").readResolve();
            Lit121 = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
            Lit120 = (SimpleSymbol) new SimpleSymbol("$success").readResolve();
            Lit119 = new FString("com.google.appinventor.components.runtime.Wallpaper");
            Lit118 = new FString("com.google.appinventor.components.runtime.Wallpaper");
            Lit117 = (SimpleSymbol) new SimpleSymbol("AfterPopUpMenu").readResolve();
            Lit116 = (SimpleSymbol) new SimpleSymbol("PopUpMenu1$AfterPopUpMenu").readResolve();
            Lit115 = PairWithPosition.make(Lit9, LList.Empty,
                    "/tmp/1604651175914_0.13160065326570136-0/youngandroidproject/../src/io/zaldatec/exampledev/Bangal_Photo_Edit/View.yail",
                    750507);
            Lit114 = (SimpleSymbol) new SimpleSymbol("SetWallpaper").readResolve();
            Lit113 = (SimpleSymbol) new SimpleSymbol("Wallpaper1").readResolve();
            // Lit112, Lit109 and Lit106 are the two-element list (any any), the types for the two
            // operands of the "=" primitive in the pop-up menu handler.
            Lit112 = PairWithPosition.make(Lit143,
                    PairWithPosition.make(Lit143, LList.Empty,
                    "/tmp/1604651175914_0.13160065326570136-0/youngandroidproject/../src/io/zaldatec/exampledev/Bangal_Photo_Edit/View.yail",
                    750335),
                    "/tmp/1604651175914_0.13160065326570136-0/youngandroidproject/../src/io/zaldatec/exampledev/Bangal_Photo_Edit/View.yail",
                    750330);
            Lit111 = PairWithPosition.make(Lit9, LList.Empty,
                    "/tmp/1604651175914_0.13160065326570136-0/youngandroidproject/../src/io/zaldatec/exampledev/Bangal_Photo_Edit/View.yail",
                    750137);
            Lit110 = (SimpleSymbol) new SimpleSymbol("Delete").readResolve();
            Lit109 = PairWithPosition.make(Lit143,
                    PairWithPosition.make(Lit143, LList.Empty,
                    "/tmp/1604651175914_0.13160065326570136-0/youngandroidproject/../src/io/zaldatec/exampledev/Bangal_Photo_Edit/View.yail",
                    749970),
                    "/tmp/1604651175914_0.13160065326570136-0/youngandroidproject/../src/io/zaldatec/exampledev/Bangal_Photo_Edit/View.yail",
                    749965);
            // Lit108 is (text text), matching the two string arguments given to ShareFile.
            Lit108 = PairWithPosition.make(Lit9,
                    PairWithPosition.make(Lit9, LList.Empty,
                    "/tmp/1604651175914_0.13160065326570136-0/youngandroidproject/../src/io/zaldatec/exampledev/Bangal_Photo_Edit/View.yail",
                    749855),
                    "/tmp/1604651175914_0.13160065326570136-0/youngandroidproject/../src/io/zaldatec/exampledev/Bangal_Photo_Edit/View.yail",
                    749849);
            Lit107 = (SimpleSymbol) new SimpleSymbol("ShareFile").readResolve();
            Lit106 = PairWithPosition.make(Lit143,
                    PairWithPosition.make(Lit143, LList.Empty,
                    "/tmp/1604651175914_0.13160065326570136-0/youngandroidproject/../src/io/zaldatec/exampledev/Bangal_Photo_Edit/View.yail",
                    749672),
                    "/tmp/1604651175914_0.13160065326570136-0/youngandroidproject/../src/io/zaldatec/exampledev/Bangal_Photo_Edit/View.yail",
                    749667);
            Lit105 = (SimpleSymbol) new SimpleSymbol("$selection").readResolve();
            Lit104 = new FString("com.NMD.PopUpMenu");
            Lit103 = new FString("com.NMD.PopUpMenu");
            Lit102 = new FString("com.puravidaapps.TaifunFile");
            Lit101 = (SimpleSymbol) new SimpleSymbol("TaifunFile1").readResolve();
            Lit100 = new FString("com.puravidaapps.TaifunFile");
            Lit99 = new FString("com.puravidaapps.TaifunSharing");
            Lit98 = (SimpleSymbol) new SimpleSymbol("TaifunSharing1").readResolve();
            Lit97 = new FString("com.puravidaapps.TaifunSharing");
            Lit96 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            // IntNum.make with a word array builds a little-endian two's-complement value. The
            // zero high word keeps the result non-negative, so the low int's bit pattern is read
            // as an unsigned 32-bit number.
            Lit95 = IntNum.make(new int[]{-23554410, 0});
            Lit94 = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement5_copy_copy_copy2").readResolve();
            Lit93 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            Lit92 = new FString("com.google.appinventor.components.runtime.Image");
            Lit91 = new FString("com.google.appinventor.components.runtime.Image");
            Lit90 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            Lit89 = IntNum.make(new int[]{-31120348, 0});
            Lit88 = (SimpleSymbol) new SimpleSymbol("Vertical_Arrangement1").readResolve();
            Lit87 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            Lit86 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            Lit85 = IntNum.make(new int[]{-23554410, 0});
            Lit84 = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement5_copy_copy_copy1").readResolve();
            Lit83 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            Lit82 = new FString("com.google.appinventor.components.runtime.SpaceView");
            Lit81 = IntNum.make(-1002);
            Lit80 = (SimpleSymbol) new SimpleSymbol("Space1_copy").readResolve();
            Lit79 = new FString("com.google.appinventor.components.runtime.SpaceView");
            Lit78 = (SimpleSymbol) new SimpleSymbol("Menu_BTN$Click").readResolve();
            // Lit77 is (list component), the argument types for PopUpMenu: the item list and the
            // anchoring component.
            Lit77 = PairWithPosition.make((SimpleSymbol) new SimpleSymbol("list").readResolve(),
                    PairWithPosition.make((SimpleSymbol) new SimpleSymbol("component").readResolve(), LList.Empty,
                    "/tmp/1604651175914_0.13160065326570136-0/youngandroidproject/../src/io/zaldatec/exampledev/Bangal_Photo_Edit/View.yail",
                    454883),
                    "/tmp/1604651175914_0.13160065326570136-0/youngandroidproject/../src/io/zaldatec/exampledev/Bangal_Photo_Edit/View.yail",
                    454877);
            // Lit76 is (any any any), one type for each of the three menu item strings passed to
            // the make-a-list primitive.
            Lit76 = PairWithPosition.make(Lit143,
                    PairWithPosition.make(Lit143,
                    PairWithPosition.make(Lit143, LList.Empty,
                    "/tmp/1604651175914_0.13160065326570136-0/youngandroidproject/../src/io/zaldatec/exampledev/Bangal_Photo_Edit/View.yail",
                    454828),
                    "/tmp/1604651175914_0.13160065326570136-0/youngandroidproject/../src/io/zaldatec/exampledev/Bangal_Photo_Edit/View.yail",
                    454824),
                    "/tmp/1604651175914_0.13160065326570136-0/youngandroidproject/../src/io/zaldatec/exampledev/Bangal_Photo_Edit/View.yail",
                    454819);
            Lit75 = (SimpleSymbol) new SimpleSymbol("PopUpMenu").readResolve();
            Lit74 = (SimpleSymbol) new SimpleSymbol("PopUpMenu1").readResolve();
            Lit73 = new FString("com.google.appinventor.components.runtime.Button");
            Lit72 = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
            Lit71 = (SimpleSymbol) new SimpleSymbol("Menu_BTN").readResolve();
            Lit70 = new FString("com.google.appinventor.components.runtime.Button");
            Lit69 = new FString("com.google.appinventor.components.runtime.SpaceView");
            Lit68 = (SimpleSymbol) new SimpleSymbol("Space1_copy1").readResolve();
            Lit67 = new FString("com.google.appinventor.components.runtime.SpaceView");
            Lit66 = new FString("com.google.appinventor.components.runtime.Label");
            Lit65 = IntNum.make(new int[]{-1, 0});
            Lit64 = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
            Lit63 = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
            Lit62 = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            Lit61 = IntNum.make(7);
            Lit60 = (SimpleSymbol) new SimpleSymbol("FontTypeface").readResolve();
            Lit59 = IntNum.make(30);
            Lit58 = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
            Lit57 = (SimpleSymbol) new SimpleSymbol("Creation_Back_BTN_copy").readResolve();
            Lit56 = new FString("com.google.appinventor.components.runtime.Label");
            Lit55 = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            Lit54 = (SimpleSymbol) new SimpleSymbol("View_Back_BTN$Click").readResolve();
            Lit53 = new FString("com.google.appinventor.components.runtime.MakeroidCardView");
            Lit52 = (SimpleSymbol) new SimpleSymbol("FullClickable").readResolve();
            Lit51 = (SimpleSymbol) new SimpleSymbol("Elevation").readResolve();
            Lit50 = IntNum.make(0);
            Lit49 = (SimpleSymbol) new SimpleSymbol("CornerRadius").readResolve();
            Lit48 = IntNum.make(16777215);
            Lit47 = (SimpleSymbol) new SimpleSymbol("View_Back_BTN").readResolve();
            Lit46 = new FString("com.google.appinventor.components.runtime.MakeroidCardView");
            Lit45 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            Lit44 = IntNum.make(16777215);
            Lit43 = IntNum.make(2);
            Lit42 = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
            Lit41 = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement1").readResolve();
            Lit40 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            Lit39 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            Lit38 = IntNum.make(-2);
            Lit37 = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            Lit36 = IntNum.make(1);
            Lit35 = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            Lit34 = (SimpleSymbol) new SimpleSymbol("Clickable").readResolve();
            Lit33 = IntNum.make(new int[]{-23554410, 0});
            Lit32 = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement5_copy_copy_copy").readResolve();
            Lit31 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            Lit30 = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            Lit29 = (SimpleSymbol) new SimpleSymbol("View$BackPressed").readResolve();
            Lit28 = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            Lit27 = (SimpleSymbol) new SimpleSymbol("View$Initialize").readResolve();
            Lit26 = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
            Lit25 = (SimpleSymbol) new SimpleSymbol("Image1").readResolve();
            Lit24 = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            Lit23 = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            Lit22 = (SimpleSymbol) new SimpleSymbol("Theme").readResolve();
            Lit21 = (SimpleSymbol) new SimpleSymbol("SplashIcon").readResolve();
            Lit20 = (SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve();
            Lit19 = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
            Lit18 = IntNum.make(new int[]{-16777216, 0});
            Lit17 = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
            Lit16 = IntNum.make(new int[]{-16777216, 0});
            Lit15 = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
            Lit14 = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            Lit13 = (SimpleSymbol) new SimpleSymbol("HighQuality").readResolve();
            Lit12 = IntNum.make(new int[]{-16777216, 0});
            Lit11 = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            Lit10 = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            Lit8 = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
            Lit7 = IntNum.make(3);
            Lit6 = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            Lit5 = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            Lit4 = IntNum.make(new int[]{-12627531, 0});
            Lit3 = (SimpleSymbol) new SimpleSymbol("AccentColor").readResolve();
            // The symbol for the runtime's null-value global. $define registers it through
            // addToGlobalVars together with initThunk1.
            Lit2 = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            Lit1 = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            Lit0 = (SimpleSymbol) new SimpleSymbol("View").readResolve();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Body of the form definition. Each declaration runs in one of two modes, chosen by the
     * runtime's REPL flag. With the REPL, properties, components and event registrations take
     * effect at once, and component results are written to the caller's consumer. Otherwise each
     * is queued on this instance's lists for $define to replay. The order of the component blocks
     * matters, because a container has to be queued before anything placed inside it.
     */
    public final void run(CallContext $ctx) {
        Consumer $result = $ctx.consumer;
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        $Stdebug$Mnform$St = Boolean.FALSE;
        // The environment is named from the form symbol's text, so Lit0 gives the name of this
        // environment and, with "-global-vars" appended, of the global one.
        form$Mnenvironment = Environment.make(misc.symbol$To$String(Lit0));
        global$Mnvar$Mnenvironment = Environment.make(
                strings.stringAppend(new Object[]{misc.symbol$To$String(Lit0), "-global-vars"}).toString());
        View = null;
        form$Mnname$Mnsymbol = Lit0;
        // All four queues start empty on every run. A second run therefore does not keep entries
        // from an earlier one.
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        // Under the REPL, form properties are set now, and only the last setter's result is
        // written to the consumer. Otherwise the same values are wrapped in a Promise over
        // initThunk2 and only applied when $define forces form-do-after-creation.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(Lit0, Lit3, Lit4, Lit5);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit6, Lit7, Lit5);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit8, "YOUR_APP_ID", Lit9);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit10, "Bangal_Photo_Edit", Lit9);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit11, Lit12, Lit5);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit13, Boolean.TRUE, Lit14);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit15, Lit16, Lit5);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit17, Lit18, Lit5);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit19, "none", Lit9);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit20, Boolean.FALSE, Lit14);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit21, "splsh.jpg", Lit9);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit22, "AppTheme.Light", Lit9);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit23, "View", Lit9);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(Lit0, Lit24, Boolean.FALSE, Lit14), $result);
        } else {
            addToFormDoAfterCreation(new Promise(initThunk2));
        }
        // Each event handler is first bound in an environment under its component$Event symbol,
        // and then its event is registered. Under the REPL the registration goes through
        // EventDispatcher at once; otherwise it is queued for $define.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit27, View$Initialize);
        } else {
            addToFormEnvironment(Lit27, View$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "View",
                    "Initialize");
        } else {
            addToEvents(Lit0, Lit28);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit29, View$BackPressed);
        } else {
            addToFormEnvironment(Lit29, View$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "View",
                    "BackPressed");
        } else {
            addToEvents(Lit0, Lit30);
        }
        // Each component field is cleared before its descriptor is queued. $define fills it later
        // by name through SlotSet.
        Horizontal_Arrangement5_copy_copy_copy = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The REPL path passes a different but equal class-name string constant than the
            // queued path. Both name the same component class.
            Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit31, Lit32, initThunk3), $result);
        } else {
            addToComponents(Lit0, Lit39, Lit32, initThunk4);
        }
        Horizontal_Arrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit40, Lit41, initThunk5), $result);
        } else {
            addToComponents(Lit0, Lit45, Lit41, initThunk6);
        }
        View_Back_BTN = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The container here is Lit41, the symbol of Horizontal_Arrangement1, so that
            // arrangement must already exist when this card view is created.
            Values.writeValues(runtime.addComponentWithinRepl(Lit41, Lit46, Lit47, initThunk7), $result);
        } else {
            addToComponents(Lit41, Lit53, Lit47, initThunk8);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit54, View_Back_BTN$Click);
        } else {
            addToFormEnvironment(Lit54, View_Back_BTN$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "View_Back_BTN", "Click");
        } else {
            addToEvents(Lit47, Lit55);
        }
        Creation_Back_BTN_copy = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The label's container is the card view Lit47, so it is created inside View_Back_BTN
            // and not in the arrangement.
            Values.writeValues(runtime.addComponentWithinRepl(Lit47, Lit56, Lit57, initThunk9), $result);
        } else {
            addToComponents(Lit47, Lit66, Lit57, initThunk10);
        }
        Space1_copy1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit41, Lit67, Lit68, initThunk11), $result);
        } else {
            addToComponents(Lit41, Lit69, Lit68, initThunk12);
        }
        Menu_BTN = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit41, Lit70, Lit71, initThunk13), $result);
        } else {
            addToComponents(Lit41, Lit73, Lit71, initThunk14);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit78, Menu_BTN$Click);
        } else {
            addToFormEnvironment(Lit78, Menu_BTN$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Menu_BTN",
                    "Click");
        } else {
            addToEvents(Lit71, Lit55);
        }
        Space1_copy = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit41, Lit79, Lit80, initThunk15), $result);
        } else {
            addToComponents(Lit41, Lit82, Lit80, initThunk16);
        }
        Horizontal_Arrangement5_copy_copy_copy1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit83, Lit84, initThunk17), $result);
        } else {
            addToComponents(Lit0, Lit86, Lit84, initThunk18);
        }
        Vertical_Arrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit87, Lit88, initThunk19), $result);
        } else {
            addToComponents(Lit0, Lit90, Lit88, initThunk20);
        }
        Image1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit88, Lit91, Lit25, initThunk21), $result);
        } else {
            addToComponents(Lit88, Lit92, Lit25, initThunk22);
        }
        Horizontal_Arrangement5_copy_copy_copy2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit93, Lit94, initThunk23), $result);
        } else {
            addToComponents(Lit0, Lit96, Lit94, initThunk24);
        }
        TaifunSharing1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Non-visible components are queued with Boolean.FALSE in place of an init thunk.
            // $define skips FALSE, so they keep their default properties.
            Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit97, Lit98, Boolean.FALSE), $result);
        } else {
            addToComponents(Lit0, Lit99, Lit98, Boolean.FALSE);
        }
        TaifunFile1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit100, Lit101, Boolean.FALSE), $result);
        } else {
            addToComponents(Lit0, Lit102, Lit101, Boolean.FALSE);
        }
        PopUpMenu1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit103, Lit74, Boolean.FALSE), $result);
        } else {
            addToComponents(Lit0, Lit104, Lit74, Boolean.FALSE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit116, PopUpMenu1$AfterPopUpMenu);
        } else {
            addToFormEnvironment(Lit116, PopUpMenu1$AfterPopUpMenu);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "PopUpMenu1", "AfterPopUpMenu");
        } else {
            addToEvents(Lit74, Lit117);
        }
        Wallpaper1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit118, Lit113, Boolean.FALSE), $result);
        } else {
            addToComponents(Lit0, Lit119, Lit113, Boolean.FALSE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit125, Wallpaper1$WallpaperChanged);
        } else {
            addToFormEnvironment(Lit125, Wallpaper1$WallpaperChanged);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "Wallpaper1", "WallpaperChanged");
        } else {
            addToEvents(Lit113, Lit126);
        }
        Notifier1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit127, Lit121, Boolean.FALSE), $result);
        } else {
            addToComponents(Lit0, Lit128, Lit121, Boolean.FALSE);
        }
        // Runs after every declaration, with the lists complete in the non-REPL path.
        runtime.initRuntime();
    }

    /**
     * Sets the form's properties in one sequence: accent colour, horizontal alignment, app id, app
     * name, background colour, high quality, primary colours, shared-text mode, options menu,
     * splash icon, theme, title and title visibility. It returns the result of the last setter.
     * The REPL branch of run performs the same sets inline.
     */
    static Object lambda3() {
        runtime.setAndCoerceProperty$Ex(Lit0, Lit3, Lit4, Lit5);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit6, Lit7, Lit5);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit8, "YOUR_APP_ID", Lit9);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit10, "Bangal_Photo_Edit", Lit9);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit11, Lit12, Lit5);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit13, Boolean.TRUE, Lit14);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit15, Lit16, Lit5);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit17, Lit18, Lit5);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit19, "none", Lit9);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit20, Boolean.FALSE, Lit14);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit21, "splsh.jpg", Lit9);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit22, "AppTheme.Light", Lit9);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit23, "View", Lit9);
        return runtime.setAndCoerceProperty$Ex(Lit0, Lit24, Boolean.FALSE, Lit14);
    }

    /**
     * Runs on the screen's Initialize event. It sets Image1.Picture to the start value the screen
     * was opened with, coerced to text, which replaces the fallback.png picture set among the
     * component properties.
     */
    public Object View$Initialize() throws Throwable {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(Lit25, Lit26, runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value"), Lit9);
    }

    /**
     * Closes this screen when the device back button is pressed. It does the same as
     * View_Back_BTN$Click.
     */
    public Object View$BackPressed() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
    }

    /**
     * Sets background colour, Clickable, a Height of 1 and the Width value Lit38 on the
     * arrangement named by Lit32. lambda5 performs the same four sets.
     */
    static Object lambda4() {
        runtime.setAndCoerceProperty$Ex(Lit32, Lit11, Lit33, Lit5);
        runtime.setAndCoerceProperty$Ex(Lit32, Lit34, Boolean.TRUE, Lit14);
        runtime.setAndCoerceProperty$Ex(Lit32, Lit35, Lit36, Lit5);
        return runtime.setAndCoerceProperty$Ex(Lit32, Lit37, Lit38, Lit5);
    }

    static Object lambda5() {
        runtime.setAndCoerceProperty$Ex(Lit32, Lit11, Lit33, Lit5);
        runtime.setAndCoerceProperty$Ex(Lit32, Lit34, Boolean.TRUE, Lit14);
        runtime.setAndCoerceProperty$Ex(Lit32, Lit35, Lit36, Lit5);
        return runtime.setAndCoerceProperty$Ex(Lit32, Lit37, Lit38, Lit5);
    }

    /**
     * Property setters for Horizontal_Arrangement1: horizontal alignment 3, vertical alignment 2,
     * background colour, Clickable and width. lambda7 repeats them.
     */
    static Object lambda6() {
        runtime.setAndCoerceProperty$Ex(Lit41, Lit6, Lit7, Lit5);
        runtime.setAndCoerceProperty$Ex(Lit41, Lit42, Lit43, Lit5);
        runtime.setAndCoerceProperty$Ex(Lit41, Lit11, Lit44, Lit5);
        runtime.setAndCoerceProperty$Ex(Lit41, Lit34, Boolean.TRUE, Lit14);
        return runtime.setAndCoerceProperty$Ex(Lit41, Lit37, Lit38, Lit5);
    }

    static Object lambda7() {
        runtime.setAndCoerceProperty$Ex(Lit41, Lit6, Lit7, Lit5);
        runtime.setAndCoerceProperty$Ex(Lit41, Lit42, Lit43, Lit5);
        runtime.setAndCoerceProperty$Ex(Lit41, Lit11, Lit44, Lit5);
        runtime.setAndCoerceProperty$Ex(Lit41, Lit34, Boolean.TRUE, Lit14);
        return runtime.setAndCoerceProperty$Ex(Lit41, Lit37, Lit38, Lit5);
    }

    /**
     * Property setters for the card view View_Back_BTN. CornerRadius and Elevation both get Lit50,
     * which is zero, and FullClickable is true. lambda9 repeats them.
     */
    static Object lambda8() {
        runtime.setAndCoerceProperty$Ex(Lit47, Lit6, Lit7, Lit5);
        runtime.setAndCoerceProperty$Ex(Lit47, Lit42, Lit43, Lit5);
        runtime.setAndCoerceProperty$Ex(Lit47, Lit11, Lit48, Lit5);
        runtime.setAndCoerceProperty$Ex(Lit47, Lit49, Lit50, Lit5);
        runtime.setAndCoerceProperty$Ex(Lit47, Lit51, Lit50, Lit5);
        return runtime.setAndCoerceProperty$Ex(Lit47, Lit52, Boolean.TRUE, Lit14);
    }

    static Object lambda9() {
        runtime.setAndCoerceProperty$Ex(Lit47, Lit6, Lit7, Lit5);
        runtime.setAndCoerceProperty$Ex(Lit47, Lit42, Lit43, Lit5);
        runtime.setAndCoerceProperty$Ex(Lit47, Lit11, Lit48, Lit5);
        runtime.setAndCoerceProperty$Ex(Lit47, Lit49, Lit50, Lit5);
        runtime.setAndCoerceProperty$Ex(Lit47, Lit51, Lit50, Lit5);
        return runtime.setAndCoerceProperty$Ex(Lit47, Lit52, Boolean.TRUE, Lit14);
    }

    /**
     * Pressing the on-screen back card closes the screen, the same as the hardware back key.
     */
    public Object View_Back_BTN$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
    }

    /**
     * Property setters for the label inside the back card: font size 30, typeface 7, text
     * "arrow_back", text alignment 1 and the text colour in Lit65. lambda11 repeats them.
     */
    static Object lambda10() {
        runtime.setAndCoerceProperty$Ex(Lit57, Lit58, Lit59, Lit5);
        runtime.setAndCoerceProperty$Ex(Lit57, Lit60, Lit61, Lit5);
        runtime.setAndCoerceProperty$Ex(Lit57, Lit62, "arrow_back", Lit9);
        runtime.setAndCoerceProperty$Ex(Lit57, Lit63, Lit36, Lit5);
        return runtime.setAndCoerceProperty$Ex(Lit57, Lit64, Lit65, Lit5);
    }

    static Object lambda11() {
        runtime.setAndCoerceProperty$Ex(Lit57, Lit58, Lit59, Lit5);
        runtime.setAndCoerceProperty$Ex(Lit57, Lit60, Lit61, Lit5);
        runtime.setAndCoerceProperty$Ex(Lit57, Lit62, "arrow_back", Lit9);
        runtime.setAndCoerceProperty$Ex(Lit57, Lit63, Lit36, Lit5);
        return runtime.setAndCoerceProperty$Ex(Lit57, Lit64, Lit65, Lit5);
    }

    /**
     * Only the width of Space1_copy1 is set. lambda13 repeats it.
     */
    static Object lambda12() {
        return runtime.setAndCoerceProperty$Ex(Lit68, Lit37, Lit38, Lit5);
    }

    static Object lambda13() {
        return runtime.setAndCoerceProperty$Ex(Lit68, Lit37, Lit38, Lit5);
    }

    /**
     * Makes Menu_BTN 30 by 30, since Height and Width both take Lit59, which is 30. It shows
     * opt.png as the button image. lambda15 repeats these sets.
     */
    static Object lambda14() {
        runtime.setAndCoerceProperty$Ex(Lit71, Lit35, Lit59, Lit5);
        runtime.setAndCoerceProperty$Ex(Lit71, Lit37, Lit59, Lit5);
        return runtime.setAndCoerceProperty$Ex(Lit71, Lit72, "opt.png", Lit9);
    }

    static Object lambda15() {
        runtime.setAndCoerceProperty$Ex(Lit71, Lit35, Lit59, Lit5);
        runtime.setAndCoerceProperty$Ex(Lit71, Lit37, Lit59, Lit5);
        return runtime.setAndCoerceProperty$Ex(Lit71, Lit72, "opt.png", Lit9);
    }

    /**
     * Opens PopUpMenu1 with the items Share, Delete and Set Wallpaper, anchored to Menu_BTN.
     * Menu_BTN is looked up from the current form environment at click time, not taken from the
     * field. The chosen item arrives later through PopUpMenu1$AfterPopUpMenu.
     */
    public Object Menu_BTN$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(Lit74, Lit75, LList.list2(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list3("Share", "Delete", "Set Wallpaper"), Lit76, "make a list"), runtime.lookupInCurrentFormEnvironment(Lit71)), Lit77);
    }

    /**
     * Only the width of Space1_copy is set, to the value in Lit81. lambda17 repeats it.
     */
    static Object lambda16() {
        return runtime.setAndCoerceProperty$Ex(Lit80, Lit37, Lit81, Lit5);
    }

    static Object lambda17() {
        return runtime.setAndCoerceProperty$Ex(Lit80, Lit37, Lit81, Lit5);
    }

    /**
     * Same four property sets as lambda4, but for the arrangement named by Lit84, with its own
     * colour constant. lambda19 repeats them.
     */
    static Object lambda18() {
        runtime.setAndCoerceProperty$Ex(Lit84, Lit11, Lit85, Lit5);
        runtime.setAndCoerceProperty$Ex(Lit84, Lit34, Boolean.TRUE, Lit14);
        runtime.setAndCoerceProperty$Ex(Lit84, Lit35, Lit36, Lit5);
        return runtime.setAndCoerceProperty$Ex(Lit84, Lit37, Lit38, Lit5);
    }

    static Object lambda19() {
        runtime.setAndCoerceProperty$Ex(Lit84, Lit11, Lit85, Lit5);
        runtime.setAndCoerceProperty$Ex(Lit84, Lit34, Boolean.TRUE, Lit14);
        runtime.setAndCoerceProperty$Ex(Lit84, Lit35, Lit36, Lit5);
        return runtime.setAndCoerceProperty$Ex(Lit84, Lit37, Lit38, Lit5);
    }

    /**
     * Vertical_Arrangement1 gets alignments 3 and 2, a background colour, and Height and Width
     * both set to Lit38. lambda21 repeats these sets.
     */
    static Object lambda20() {
        runtime.setAndCoerceProperty$Ex(Lit88, Lit6, Lit7, Lit5);
        runtime.setAndCoerceProperty$Ex(Lit88, Lit42, Lit43, Lit5);
        runtime.setAndCoerceProperty$Ex(Lit88, Lit11, Lit89, Lit5);
        runtime.setAndCoerceProperty$Ex(Lit88, Lit35, Lit38, Lit5);
        return runtime.setAndCoerceProperty$Ex(Lit88, Lit37, Lit38, Lit5);
    }

    static Object lambda21() {
        runtime.setAndCoerceProperty$Ex(Lit88, Lit6, Lit7, Lit5);
        runtime.setAndCoerceProperty$Ex(Lit88, Lit42, Lit43, Lit5);
        runtime.setAndCoerceProperty$Ex(Lit88, Lit11, Lit89, Lit5);
        runtime.setAndCoerceProperty$Ex(Lit88, Lit35, Lit38, Lit5);
        return runtime.setAndCoerceProperty$Ex(Lit88, Lit37, Lit38, Lit5);
    }

    /**
     * Gives Image1 the picture fallback.png at setup time. View$Initialize then replaces it with
     * the start value.
     */
    static Object lambda22() {
        return runtime.setAndCoerceProperty$Ex(Lit25, Lit26, "fallback.png", Lit9);
    }

    static Object lambda23() {
        return runtime.setAndCoerceProperty$Ex(Lit25, Lit26, "fallback.png", Lit9);
    }

    /**
     * Same pattern for the arrangement named by Lit94: colour, Clickable, a height of 1 and a
     * width. lambda25 repeats it.
     */
    static Object lambda24() {
        runtime.setAndCoerceProperty$Ex(Lit94, Lit11, Lit95, Lit5);
        runtime.setAndCoerceProperty$Ex(Lit94, Lit34, Boolean.TRUE, Lit14);
        runtime.setAndCoerceProperty$Ex(Lit94, Lit35, Lit36, Lit5);
        return runtime.setAndCoerceProperty$Ex(Lit94, Lit37, Lit38, Lit5);
    }

    static Object lambda25() {
        runtime.setAndCoerceProperty$Ex(Lit94, Lit11, Lit95, Lit5);
        runtime.setAndCoerceProperty$Ex(Lit94, Lit34, Boolean.TRUE, Lit14);
        runtime.setAndCoerceProperty$Ex(Lit94, Lit35, Lit36, Lit5);
        return runtime.setAndCoerceProperty$Ex(Lit94, Lit37, Lit38, Lit5);
    }

    /**
     * Acts on the item chosen in the pop-up menu by comparing it with each label in turn, using
     * the YAIL "=" primitive. "Share" shares the start value with an empty second argument.
     * "Delete" deletes the start value and then closes the screen. "Set Wallpaper" sets it as
     * wallpaper. Any other selection returns Values.empty and does nothing. Each branch returns as
     * soon as it matches, so at most one action runs.
     */
    public Object PopUpMenu1$AfterPopUpMenu(Object $selection) throws Throwable {
        Object $selection2 = runtime.sanitizeComponentData($selection);
        runtime.setThisForm();
        // An unbound event parameter is reported as a runtime error before comparing
        Object $selectionValue;
        if ($selection2 instanceof Package) {
            $selectionValue = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Lit105), " is not bound in the current context"}), "Unbound Variable");
        } else {
            $selectionValue = $selection2;
        }
        // For example, choosing "Share" makes this test pass and returns at once. The Delete and
        // Set Wallpaper checks below are never reached.
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2($selectionValue, "Share"), Lit106, "=") != Boolean.FALSE) {
            return runtime.callComponentMethod(Lit98, Lit107, LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value"), ""), Lit108);
        }
        Object $selectionValue2;
        if ($selection2 instanceof Package) {
            $selectionValue2 = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Lit105), " is not bound in the current context"}), "Unbound Variable");
        } else {
            $selectionValue2 = $selection2;
        }
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2($selectionValue2, "Delete"), Lit109, "=") != Boolean.FALSE) {
            // The delete call comes before close screen, so the file operation runs before the
            // screen closes.
            runtime.callComponentMethod(Lit101, Lit110, LList.list1(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value")), Lit111);
            return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
        }
        Object $selectionValue3;
        if ($selection2 instanceof Package) {
            $selectionValue3 = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Lit105), " is not bound in the current context"}), "Unbound Variable");
        } else {
            $selectionValue3 = $selection2;
        }
        // The negated test returns early for an unmatched selection, so only "Set Wallpaper"
        // reaches the SetWallpaper call below.
        if (!(runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2($selectionValue3, "Set Wallpaper"), Lit112, "=") != Boolean.FALSE)) {
            return Values.empty;
        }
        return runtime.callComponentMethod(Lit113, Lit114, LList.list1(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value")), Lit115);
    }

    /**
     * Shows a Notifier1 alert with the outcome of a wallpaper change. Only the exact
     * Boolean.FALSE, or FALSE returned from the unbound-variable path, gives the failure alert.
     * Any other value, including TRUE, falls through to the success alert.
     */
    public Object Wallpaper1$WallpaperChanged(Object $success) {
        Object $success2 = runtime.sanitizeComponentData($success);
        runtime.setThisForm();
        // An unbound parameter is first reported through signalRuntimeError. The failure alert is
        // shown only when that call returns FALSE; otherwise control falls through to the success
        // alert.
        if ($success2 instanceof Package) {
            if (runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Lit120), " is not bound in the current context"}), "Unbound Variable") == Boolean.FALSE) {
                return runtime.callComponentMethod(Lit121, Lit122, LList.list1("Wallpaper Changed Faild !"), Lit124);
            }
        } else if ($success2 == Boolean.FALSE) {
            return runtime.callComponentMethod(Lit121, Lit122, LList.list1("Wallpaper Changed Faild !"), Lit124);
        }
        return runtime.callComponentMethod(Lit121, Lit122, LList.list1("Wallpaper Changed Success !"), Lit123);
    }

    /**
     * Returns the Java simple class name of a component, for example "Button".
     * dispatchGenericEvent uses it to build the any$ handler symbol.
     */
    public String getSimpleName(Object object) {
        return object.getClass().getSimpleName();
    }

    /**
     * Receives the messages built by the environment helpers and dispatchers, and its body
     * discards them. Formatting is still done before each call.
     */
    public void androidLogForm(Object message) {
    }

    /**
     * Binds a symbol in the form environment after logging the addition. Binding a symbol that
     * already exists replaces its value, so a later component or handler with the same name wins.
     */
    public void addToFormEnvironment(Symbol $symbol, Object $value) {
        androidLogForm(Format.formatToString(0, new Object[]{"Adding ~A to env ~A with value ~A", $symbol, this.form$Mnenvironment, $value}));
        this.form$Mnenvironment.put($symbol, $value);
    }

    /**
     * Returns the bound value, or the caller's default when the symbol is unbound or run has not
     * yet created the environment.
     */
    public Object lookupInFormEnvironment(Symbol $symbol, Object $default) {
        return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound($symbol) ? this.form$Mnenvironment.get($symbol) : $default;
    }

    /**
     * Unlike lookupInFormEnvironment, this has no null check, so it relies on run having created
     * form$Mnenvironment.
     */
    public boolean isBoundInFormEnvironment(Symbol $symbol) {
        return this.form$Mnenvironment.isBound($symbol);
    }

    /**
     * Binds a global variable's value. $define calls it once per queued variable with the thunk's
     * result.
     */
    public void addToGlobalVarEnvironment(Symbol $symbol, Object $value) {
        androidLogForm(Format.formatToString(0, new Object[]{"Adding ~A to env ~A with value ~A", $symbol, this.global$Mnvar$Mnenvironment, $value}));
        this.global$Mnvar$Mnenvironment.put($symbol, $value);
    }

    /**
     * Prepends a (component . event) pair. The list is newest first, so its order is the reverse
     * of the calls.
     */
    public void addToEvents(Object $component$Mnname, Object $event$Mnname) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons($component$Mnname, $event$Mnname), this.events$Mnto$Mnregister);
    }

    /**
     * Prepends a four-element descriptor. $define reads the elements with car (container), cadr
     * (class name), caddr (component name) and cadddr (init thunk).
     */
    public void addToComponents(Object $container$Mnname, Object $component$Mntype, Object $component$Mnname, Object $init$Mnthunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4($container$Mnname, $component$Mntype, $component$Mnname, $init$Mnthunk), this.components$Mnto$Mncreate);
    }

    /**
     * Prepends a (variable thunk) list. The thunk is called only in $define, after every component
     * exists.
     */
    public void addToGlobalVars(Object var, Object $val$Mnthunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, $val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Prepends a thunk to be forced after creation. In this class run only passes Promises here,
     * and $define forces them in the order they were added.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Forwards an error's text to RetValManager. A null error is passed on as null rather than
     * converted to text.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Shows a runtime error alert with an "End Application" button. The message comes from calling
     * getMessage on the exception through Kawa's named-part lookup. The title is the YAIL error
     * type for a YailRuntimeError, or "Runtime Error" for anything else.
     */
    public void processException(Object ex) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Lit1));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Routes an event to its handler only when three things hold: the component's registered name
     * is still bound, it is bound to this exact component object, and a handler is found. It
     * returns true only when the handler ran without throwing. A name that is no longer bound also
     * unregisters the event, so later events for it stop arriving here.
     */
    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
        SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
        if (!isBoundInFormEnvironment(registeredObject)) {
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
            return false;
        }
        // The identity check drops events from an object that is not the one currently bound under
        // this name, for example one whose binding was replaced.
        if (lookupInFormEnvironment(registeredObject) != componentObject) {
            return false;
        }
        // The handler symbol joins component and event names, so Menu_BTN and Click give the
        // handler bound as Menu_BTN$Click.
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
            // The Java argument array becomes a Scheme list, so the handler receives the event
            // arguments positionally. PopUpMenu1$AfterPopUpMenu, for example, gets the selection
            // as its one argument.
            Scheme.apply.apply2(handler, LList.makeList(args, 0));
            return true;
        } catch (PermissionException exception) {
            exception.printStackTrace();
            // A permission failure from this form's own PermissionNeeded event becomes an error
            // alert. Any other one raises PermissionDenied with the missing permission, so
            // handling a denial cannot loop back into itself.
            if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
                processException(exception);
            } else {
                PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
            }
            return false;
        } catch (Throwable exception) {
            androidLogForm(exception.getMessage());
            exception.printStackTrace();
            processException(exception);
            return false;
        }
    }

    /**
     * Runs the handler for an event on any component of a given class, if the form defines one.
     * The handler symbol is any$<class>$<event>; a Button's Click, for example, looks up
     * any$Button$Click. The handler receives the component, then the notAlreadyHandled flag as a
     * Scheme boolean, then the event arguments. Errors are handled as in dispatchEvent, but
     * nothing is returned.
     */
    @Override
    public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
        SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(new Object[]{"any$", getSimpleName(componentObject), "$", eventName}));
        Object handler = lookupInFormEnvironment(handlerSymbol);
        // The one-argument lookup returns Boolean.FALSE for an unbound symbol, so this test skips
        // classes that have no generic handler.
        if (handler != Boolean.FALSE) {
            try {
                Scheme.apply.apply2(handler, lists.cons(componentObject, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (PermissionException exception) {
                exception.printStackTrace();
                if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
                    processException(exception);
                } else {
                    PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                }
            } catch (Throwable exception) {
                androidLogForm(exception.getMessage());
                exception.printStackTrace();
                processException(exception);
            }
        }
    }

    /**
     * Builds the full event name from the component and event names, passing null for a null
     * argument, and looks it up in the form environment. It returns Boolean.FALSE when no handler
     * is bound.
     */
    public Object lookupHandler(Object $component$Mnname, Object $event$Mnname) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName($component$Mnname == null ? null : $component$Mnname.toString(), $event$Mnname == null ? null : $event$Mnname.toString())));
    }

    /**
     * Builds the screen. It first runs run to fill the queues and then replays them in order.
     * After making this form the current screen, it registers every queued event and creates each
     * component inside its container. It then evaluates global variables, forces the deferred form
     * properties, applies each component's init thunk, and finally calls Initialize on every
     * component. This order matters: property thunks and Initialize assume every component and
     * global already exists.
     */
    @Override
    public void $define() {
        try {
            // Makes Scheme the default language before run, because the runtime calls below
            // evaluate Scheme procedures.
            Language.setDefaults(Scheme.getInstance());
            try {
                // An Exception from run is logged and alerted, but construction continues with
                // whatever was queued before the failure.
                run();
            } catch (Exception $ex) {
                androidLogForm($ex.getMessage());
                processException($ex);
            }
            View = this;
            // Binding the form under its own symbol must happen before component creation, because
            // top-level components name Lit0 as their container and find the form through this
            // lookup.
            addToFormEnvironment(Lit0, this);
            Object events = this.events$Mnto$Mnregister;
            while (events != LList.Empty) {
                Pair eventPair = (Pair) events;
                Object eventInfo = eventPair.getCar();
                Object componentName = lists.car.apply1(eventInfo);
                Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
                events = eventPair.getCdr();
            }
            try {
                // The queue was built by prepending, so reversing it restores declaration order.
                // For example, Horizontal_Arrangement1 then comes before View_Back_BTN, which it
                // contains. The reversed list is reused by the two later passes.
                LList components = lists.reverse(this.components$Mnto$Mncreate);
                // Queues the null-value global with initThunk1, after run has already queued
                // everything else, so it is evaluated with the other globals below.
                addToGlobalVars(Lit2, initThunk1);
                Object componentDescriptors = components;
                while (componentDescriptors != LList.Empty) {
                    Pair descriptorPair = (Pair) componentDescriptors;
                    Object componentInfo = descriptorPair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    // The container must already be in the form environment. Otherwise the lookup
                    // yields Boolean.FALSE, and that is passed to the constructor as the
                    // container.
                    Object componentContainer = lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo));
                    // The class name is a string, so Invoke.make resolves the class and calls its
                    // constructor with the container as the only argument.
                    Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                    // Stores the new component in the public field of the same name, which run had
                    // set to null. The component is then bound under its symbol so that later
                    // descendants and event dispatch can find it.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    addToFormEnvironment((Symbol) componentName, componentObject);
                    componentDescriptors = descriptorPair.getCdr();
                }
                // Globals are evaluated in declaration order, after all components exist, so a
                // value thunk may refer to any component.
                Object globalVars = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
                while (globalVars != LList.Empty) {
                    Pair varPair = (Pair) globalVars;
                    Object varEntry = varPair.getCar();
                    Object var = lists.car.apply1(varEntry);
                    Object valueThunk = lists.cadr.apply1(varEntry);
                    addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valueThunk));
                    globalVars = varPair.getCdr();
                }
                Object afterCreation = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
                while (afterCreation != LList.Empty) {
                    Pair thunkPair = (Pair) afterCreation;
                    // Forcing each Promise runs its deferred property setters once; in this class
                    // that is where the form-level properties get applied outside the REPL.
                    misc.force(thunkPair.getCar());
                    afterCreation = thunkPair.getCdr();
                }
                Object initDescriptors = components;
                while (initDescriptors != LList.Empty) {
                    Pair descriptorPair = (Pair) initDescriptors;
                    Object componentInfo = descriptorPair.getCar();
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    // Boolean.FALSE marks a component with no property thunk, as with
                    // TaifunSharing1, PopUpMenu1 or Notifier1, and it is skipped.
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                    initDescriptors = descriptorPair.getCdr();
                }
                Object initializeDescriptors = components;
                while (initializeDescriptors != LList.Empty) {
                    Pair descriptorPair = (Pair) initializeDescriptors;
                    Object componentInfo = descriptorPair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    // Each component's Initialize runs only after every property of every
                    // component has been set. The component is read back from its field by name.
                    callInitialize(SlotGet.field.apply2(this, componentName));
                    initializeDescriptors = descriptorPair.getCdr();
                }
                return;
            } catch (YailRuntimeError $ex2) {
                processException($ex2);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Joins the text of several symbols into one interned symbol; for example, the symbols any$
     * and Button give any$Button. Arguments must be Symbols, or the cast fails.
     */
    public static SimpleSymbol symbolAppend$V(Object[] args) {
        try {
            LList names = LList.Empty;
            Object rest = LList.makeList(args, 0);
            while (rest != LList.Empty) {
                Pair symbolPair = (Pair) rest;
                rest = symbolPair.getCdr();
                // Prepending builds the names in reverse, and reverseInPlace restores argument
                // order before string-append joins them.
                names = Pair.make(misc.symbol$To$String((Symbol) symbolPair.getCar()), names);
            }
            return misc.string$To$Symbol((CharSequence) Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Takes no arguments and returns null.
     */
    static Object lambda2() {
        return null;
    }

    /**
     * Registers this module and creates the frame that the ModuleMethods call into. Each wrapper
     * carries a selector number the frame uses to pick the method. The last argument packs the
     * minimum argument count in its low 12 bits and the maximum above them: 4097 means exactly one
     * argument, 8194 exactly two, 8193 one or two, 16388 exactly four and 0 none.
     */
    public View() {
        ModuleInfo.register(this);
        View$frame frame = new View$frame();
        // The frame keeps a back reference so that calls through the ModuleMethods reach this
        // instance's fields and methods.
        frame.$main = this;
        get$Mnsimple$Mnname = new ModuleMethod(frame, 1, Lit129, 4097);
        android$Mnlog$Mnform = new ModuleMethod(frame, 2, Lit130, 4097);
        add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, Lit131, 8194);
        lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, Lit132, 8193);
        is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, Lit133, 4097);
        add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, Lit134, 8194);
        add$Mnto$Mnevents = new ModuleMethod(frame, 8, Lit135, 8194);
        add$Mnto$Mncomponents = new ModuleMethod(frame, 9, Lit136, 16388);
        add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, Lit137, 8194);
        add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, Lit138, 4097);
        send$Mnerror = new ModuleMethod(frame, 12, Lit139, 4097);
        process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
        dispatchEvent = new ModuleMethod(frame, 14, Lit140, 16388);
        dispatchGenericEvent = new ModuleMethod(frame, 15, Lit141, 16388);
        lookup$Mnhandler = new ModuleMethod(frame, 16, Lit142, 8194);
        initThunk1 = new ModuleMethod(frame, 17, null, 0);
        // Attaches a source-location property to initThunk1 for error reporting; no other wrapper
        // gets one.
        initThunk1.setProperty("source-location", "/tmp/runtime7791418189785646463.scm:615");
        $define = new ModuleMethod(frame, 18, "$define", 0);
        initThunk2 = new ModuleMethod(frame, 19, null, 0);
        View$Initialize = new ModuleMethod(frame, 20, Lit27, 0);
        View$BackPressed = new ModuleMethod(frame, 21, Lit29, 0);
        initThunk3 = new ModuleMethod(frame, 22, null, 0);
        initThunk4 = new ModuleMethod(frame, 23, null, 0);
        initThunk5 = new ModuleMethod(frame, 24, null, 0);
        initThunk6 = new ModuleMethod(frame, 25, null, 0);
        initThunk7 = new ModuleMethod(frame, 26, null, 0);
        initThunk8 = new ModuleMethod(frame, 27, null, 0);
        View_Back_BTN$Click = new ModuleMethod(frame, 28, Lit54, 0);
        initThunk9 = new ModuleMethod(frame, 29, null, 0);
        initThunk10 = new ModuleMethod(frame, 30, null, 0);
        initThunk11 = new ModuleMethod(frame, 31, null, 0);
        initThunk12 = new ModuleMethod(frame, 32, null, 0);
        initThunk13 = new ModuleMethod(frame, 33, null, 0);
        initThunk14 = new ModuleMethod(frame, 34, null, 0);
        Menu_BTN$Click = new ModuleMethod(frame, 35, Lit78, 0);
        initThunk15 = new ModuleMethod(frame, 36, null, 0);
        initThunk16 = new ModuleMethod(frame, 37, null, 0);
        initThunk17 = new ModuleMethod(frame, 38, null, 0);
        initThunk18 = new ModuleMethod(frame, 39, null, 0);
        initThunk19 = new ModuleMethod(frame, 40, null, 0);
        initThunk20 = new ModuleMethod(frame, 41, null, 0);
        initThunk21 = new ModuleMethod(frame, 42, null, 0);
        initThunk22 = new ModuleMethod(frame, 43, null, 0);
        initThunk23 = new ModuleMethod(frame, 44, null, 0);
        initThunk24 = new ModuleMethod(frame, 45, null, 0);
        PopUpMenu1$AfterPopUpMenu = new ModuleMethod(frame, 46, Lit116, 4097);
        Wallpaper1$WallpaperChanged = new ModuleMethod(frame, 47, Lit125, 4097);
    }

    /**
     * Convenience lookup whose miss value is Boolean.FALSE. dispatchEvent, dispatchGenericEvent,
     * lookupHandler and $define all test against that sentinel instead of null.
     */
    public Object lookupInFormEnvironment(Symbol $symbol) {
        return lookupInFormEnvironment($symbol, Boolean.FALSE);
    }

    /**
     * Runs the form body with results sent to VoidConsumer, so the values that run writes under
     * the REPL are discarded here. Any Throwable is caught and handed, with the saved consumer, to
     * runCleanup, which takes care of the saved consumer and any failure.
     */
    @Override
    public void run() {
        CallContext instance = CallContext.getInstance();
        Consumer consumer = instance.consumer;
        instance.consumer = VoidConsumer.instance;
        Throwable failure;
        try {
            run(instance);
            failure = null;
        } catch (Throwable thrown) {
            failure = thrown;
        }
        ModuleBody.runCleanup(instance, failure, consumer);
    }

    /**
     * Throws any Throwable, checked or not, from a method that does not declare it, through an
     * unchecked generic cast. It never returns normally. The RuntimeException return type only
     * lets callers write "throw rethrow$(...)" so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
