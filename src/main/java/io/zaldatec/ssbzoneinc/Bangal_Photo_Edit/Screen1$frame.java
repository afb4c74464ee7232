/*
 * Routes each ModuleMethod call by its selector: 1 and 2 run Screen1's static init thunks, 3 to 5
 * run the handlers on the form in $main, and any other selector goes to ModuleBody.
 */
package io.zaldatec.ssbzoneinc.Bangal_Photo_Edit;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;

/**
 * The code behind the ModuleMethods that Screen1's constructor makes, by selector ($main is the
 * form).
 */
public class Screen1$frame extends ModuleBody {
    Screen1 $main;

    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        switch (method.selector) {
            case 1: return Screen1.lambda1();
            case 2: return Screen1.lambda2();
            case 3: return this.$main.Screen1$Initialize();
            case 4: return this.$main.Pictures_ListView$AfterPicking();
            default: return super.apply0(method);
        }
    }

    @Override
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        // Only selector 5 takes two arguments, the closed screen's name and its result.
        return method.selector == 5 ? this.$main.Screen1$OtherScreenClosed(arg1, arg2) : super.apply2(method, arg1, arg2);
    }
}
