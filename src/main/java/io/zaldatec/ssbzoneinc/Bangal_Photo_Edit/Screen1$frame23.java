/*
 * Appends a font's bare file name to a shared list, as the one-argument procedure with selector
 * 26. The argument is a 1-based index into the global fonts list. The item at that index has the
 * fonts folder prefix removed, and the result is added in place to the list held in $list.
 */
package io.zaldatec.ssbzoneinc.Bangal_Photo_Edit;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame23 extends ModuleBody {
   /**
    * Destination list; a Package value is treated as unbound and produces an "Unbound Variable"
    * error.
    */
   Object $list;
   final ModuleMethod lambda$Fn371 = new ModuleMethod(this, 26, null, 4097);

   // Adds the font name (path without the fonts folder) at the given index to the list.
   Object addFontItem(Object number) throws Throwable {
      Object listValue;
      if (this.$list instanceof Package) {
         listValue = runtime.signalRuntimeError(strings.stringAppend(new Object[] {
            "The variable ", runtime.getDisplayRepresentation(Screen1.Lit251), " is not bound in the current context"
         }), "Unbound Variable");
      } else {
         listValue = this.$list;
      }

      // Reads the global fonts list by name, using the runtime's null value when it is not
      // defined.
      Object fonts = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit15, runtime.$Stthe$Mnnull$Mnvalue$St);
      if (number instanceof Package) {
         number = runtime.signalRuntimeError(strings.stringAppend(new Object[] {
            "The variable ", runtime.getDisplayRepresentation(Screen1.Lit226), " is not bound in the current context"
         }), "Unbound Variable");
      }

      // Index 2 of ["/mnt/sdcard/Text On Photo/Fonts/A.ttf", "/mnt/sdcard/Text On
      // Photo/Fonts/B.ttf"] adds "B.ttf"; a path outside that folder is added unchanged.
      return runtime.callYailPrimitive(
         runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex,
         LList.list2(
            listValue,
            runtime.callYailPrimitive(
               runtime.string$Mnreplace$Mnall,
               LList.list3(
                  runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(fonts, number), Screen1.Lit1635, "select list item"),
                  "/mnt/sdcard/Text On Photo/Fonts/",
                  ""
               ),
               Screen1.Lit1636,
               "replace all"
            )
         ),
         Screen1.Lit1637,
         "add items to list"
      );
   }

   @Override
   public Object apply1(ModuleMethod method, Object arg) throws Throwable {
      return method.selector == 26 ? this.addFontItem(arg) : super.apply1(method, arg);
   }

   @Override
   public int match1(ModuleMethod proc, Object value1, CallContext context) {
      // Selector 26 stores the argument in the context and accepts the call; other selectors go to
      // ModuleBody.
      if (proc.selector == 26) {
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      } else {
         return super.match1(proc, value1, context);
      }
   }
}
