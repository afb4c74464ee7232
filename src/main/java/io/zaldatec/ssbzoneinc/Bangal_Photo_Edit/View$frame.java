/*
 * Routes calls on View's ModuleMethod objects to View's code, picking the route by argument count
 * and then by selector number. The caller's arity chooses apply0, apply1, apply2 or apply4, and
 * each switches on method.selector. Static lambdaN methods need no instance, while every other
 * case runs through $main, so $main must be set before those selectors are called. Boolean results
 * are boxed as Boolean.TRUE or Boolean.FALSE so every path returns an Object.
 */
package io.zaldatec.ssbzoneinc.Bangal_Photo_Edit;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * The code behind the ModuleMethods that View's constructor makes: each selector runs the View
 * method of the same order ($main is the form). Void methods give Values.empty.
 */
public class View$frame extends ModuleBody {
    /**
     * The View instance that the instance-method cases call. Java leaves it null until it is
     * assigned, and any case reached through it before then throws NullPointerException.
     */
    View $main;

    /**
     * Covers the no-argument selectors. Static lambdas are called on the View class, and form
     * methods are called on $main.
     */
    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        switch (method.selector) {
            case 17: return View.lambda2();
            case 18: this.$main.$define(); return Values.empty;
            case 19: return View.lambda3();
            case 20: return this.$main.View$Initialize();
            case 21: return this.$main.View$BackPressed();
            case 22: return View.lambda4();
            case 23: return View.lambda5();
            case 24: return View.lambda6();
            case 25: return View.lambda7();
            case 26: return View.lambda8();
            case 27: return View.lambda9();
            case 28: return this.$main.View_Back_BTN$Click();
            case 29: return View.lambda10();
            case 30: return View.lambda11();
            case 31: return View.lambda12();
            case 32: return View.lambda13();
            case 33: return View.lambda14();
            case 34: return View.lambda15();
            case 35: return this.$main.Menu_BTN$Click();
            case 36: return View.lambda16();
            case 37: return View.lambda17();
            case 38: return View.lambda18();
            case 39: return View.lambda19();
            case 40: return View.lambda20();
            case 41: return View.lambda21();
            case 42: return View.lambda22();
            case 43: return View.lambda23();
            case 44: return View.lambda24();
            case 45: return View.lambda25();
            // Selectors not listed here, such as one only valid with arguments, go to ModuleBody's
            // own apply0.
            default: return super.apply0(method);
        }
    }

    @Override
    public Object apply1(ModuleMethod method, Object arg) throws Throwable {
        switch (method.selector) {
            // Selectors 1 to 13 are form plumbing (logging, environment, errors), and 46 and 47
            // are component event handlers, all taking one argument.
            case 1: return this.$main.getSimpleName(arg);
            case 2: this.$main.androidLogForm(arg); return Values.empty;
            // Selector 4 appears both here and in apply2, so one ModuleMethod serves the
            // one-argument and two-argument calls of lookupInFormEnvironment. A non-Symbol
            // argument fails the cast with ClassCastException.
            case 4: return this.$main.lookupInFormEnvironment((Symbol) arg);
            case 6: return this.$main.isBoundInFormEnvironment((Symbol) arg) ? Boolean.TRUE : Boolean.FALSE;
            case 11: this.$main.addToFormDoAfterCreation(arg); return Values.empty;
            case 12: this.$main.sendError(arg); return Values.empty;
            case 13: this.$main.processException(arg); return Values.empty;
            case 46: return this.$main.PopUpMenu1$AfterPopUpMenu(arg);
            case 47: return this.$main.Wallpaper1$WallpaperChanged(arg);
            default: return super.apply1(method, arg);
        }
    }

    @Override
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        switch (method.selector) {
            case 3: this.$main.addToFormEnvironment((Symbol) arg1, arg2); return Values.empty;
            case 4: return this.$main.lookupInFormEnvironment((Symbol) arg1, arg2);
            case 7: this.$main.addToGlobalVarEnvironment((Symbol) arg1, arg2); return Values.empty;
            case 8: this.$main.addToEvents(arg1, arg2); return Values.empty;
            case 10: this.$main.addToGlobalVars(arg1, arg2); return Values.empty;
            case 16: return this.$main.lookupHandler(arg1, arg2);
            default: return super.apply2(method, arg1, arg2);
        }
    }

    @Override
    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (method.selector) {
            case 9:
                this.$main.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            case 14:
                // Unpacks the four untyped arguments into the component, two strings and the
                // event's argument array. Wrong types fail the casts.
                return this.$main.dispatchEvent((Component) arg1, (String) arg2, (String) arg3, (Object[]) arg4)
                        ? Boolean.TRUE : Boolean.FALSE;
            case 15:
                // Only the Boolean.FALSE object counts as false here. Null or any other object,
                // including Boolean.TRUE, is passed as true.
                this.$main.dispatchGenericEvent((Component) arg1, (String) arg2, arg3 != Boolean.FALSE, (Object[]) arg4);
                return Values.empty;
            default:
                return super.apply4(method, arg1, arg2, arg3, arg4);
        }
    }
}
