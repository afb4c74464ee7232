/*
 * Performs the same steps as Screen1$frame23 under selector 27: it reads the global fonts list and
 * takes the item at the given 1-based index. It strips the fonts folder prefix from that path and
 * appends the remaining name to the list held in $list.
 */
package io.zaldatec.ssbzoneinc.Bangal_Photo_Edit;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame24 extends ModuleBody {
   /**
    * Target list for the font name; a Package value here raises an "Unbound Variable" error
    * instead.
    */
   Object $list;
   final ModuleMethod lambda$Fn1818 = new ModuleMethod(this, 27, null, 4097);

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

      Object fonts = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit15, runtime.$Stthe$Mnnull$Mnvalue$St);
      // An argument that is a Package counts as unbound, so the error is reported before any list
      // lookup.
      if (number instanceof Package) {
         number = runtime.signalRuntimeError(strings.stringAppend(new Object[] {
            "The variable ", runtime.getDisplayRepresentation(Screen1.Lit226), " is not bound in the current context"
         }), "Unbound Variable");
      }

      // Only the exact prefix "/mnt/sdcard/Text On Photo/Fonts/" is removed, so "/mnt/sdcard/Text
      // On Photo/Fonts/Sans.otf" becomes "Sans.otf" and the extension stays.
      return runtime.callYailPrimitive(
         runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex,
         LList.list2(
            listValue,
            runtime.callYailPrimitive(
               runtime.string$Mnreplace$Mnall,
               LList.list3(
                  runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(fonts, number), Screen1.Lit4786, "select list item"),
                  "/mnt/sdcard/Text On Photo/Fonts/",
                  ""
               ),
               Screen1.Lit4787,
               "replace all"
            )
         ),
         Screen1.Lit4788,
         "add items to list"
      );
   }

   @Override
   public Object apply1(ModuleMethod method, Object arg) throws Throwable {
      return method.selector == 27 ? this.addFontItem(arg) : super.apply1(method, arg);
   }

   @Override
   public int match1(ModuleMethod proc, Object value1, CallContext context) {
      // Selector 27 is this frame's procedure: the argument is stored, pc is set to 1 and 0
      // accepts it.
      if (proc.selector == 27) {
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      } else {
         return super.match1(proc, value1, context);
      }
   }
}
