package io.zaldatec.ssbzoneinc.Bangal_Photo_Edit;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame25 extends ModuleBody {
   /**
    * Destination list for the entry; a Package value is treated as unbound and produces an
    * "Unbound Variable" error.
    */
   Object $list;
   final ModuleMethod lambda$Fn1823 = new ModuleMethod(this, 28, null, 4097);

   // Adds a [file URI, display name, caption] entry for the picture at the given index to the list.
   Object addPictureItem(Object number) throws Throwable {
      Object listValue;
      if (this.$list instanceof Package) {
         listValue = runtime.signalRuntimeError(strings.stringAppend(new Object[] {
            "The variable ", runtime.getDisplayRepresentation(Screen1.Lit251), " is not bound in the current context"
         }), "Unbound Variable");
      } else {
         listValue = this.$list;
      }

      // Reads the global pictures list by name, using the runtime's null value when that name is
      // not defined.
      Object pictures = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit43, runtime.$Stthe$Mnnull$Mnvalue$St);
      Object index;
      if (number instanceof Package) {
         index = runtime.signalRuntimeError(strings.stringAppend(new Object[] {
            "The variable ", runtime.getDisplayRepresentation(Screen1.Lit226), " is not bound in the current context"
         }), "Unbound Variable");
      } else {
         index = number;
      }

      Object fileUri = runtime.callYailPrimitive(
         strings.string$Mnappend,
         LList.list2("file://", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(pictures, index), Screen1.Lit4827, "select list item")),
         Screen1.Lit4828,
         "join"
      );
      // The display name uses a second read of the global and a repeated unbound check on the
      // index.
      Object picturesAgain = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit43, runtime.$Stthe$Mnnull$Mnvalue$St);
      if (number instanceof Package) {
         number = runtime.signalRuntimeError(strings.stringAppend(new Object[] {
            "The variable ", runtime.getDisplayRepresentation(Screen1.Lit226), " is not bound in the current context"
         }), "Unbound Variable");
      }

      // The folder is removed first, then every ".jpg" becomes " - Text On Photo", giving "cat -
      // Text On Photo" for ".../Pictures/cat.jpg". The third element is the caption that
      // Screen1$frame22 gives at the start.
      LList entryParts = LList.list3(fileUri, runtime.callYailPrimitive(
         runtime.string$Mnreplace$Mnall,
         LList.list3(
            runtime.callYailPrimitive(
               runtime.string$Mnreplace$Mnall,
               LList.list3(
                  runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(picturesAgain, number), Screen1.Lit4829, "select list item"),
                  "/mnt/sdcard/Text On Photo/Pictures/",
                  ""
               ),
               Screen1.Lit4830,
               "replace all"
            ),
            ".jpg",
            " - Text On Photo"
         ),
         Screen1.Lit4831,
         "replace all"
      ), "Available On (Text On Photo/Pictures) Folder.");
      // make a list turns the three values into one YAIL list, so the outer list gains a single
      // item, and selecting that item later returns the whole entry.
      Object entry = runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, entryParts, Screen1.Lit4832, "make a list");
      return runtime.callYailPrimitive(
         runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(listValue, entry), Screen1.Lit4833, "add items to list"
      );
   }

   @Override
   public Object apply1(ModuleMethod method, Object arg) throws Throwable {
      return method.selector == 28 ? this.addPictureItem(arg) : super.apply1(method, arg);
   }

   @Override
   public int match1(ModuleMethod proc, Object value1, CallContext context) {
      // For selector 28 the argument goes into the call context with pc 1 and the match is
      // accepted by returning 0; other selectors fall through to ModuleBody.
      if (proc.selector == 28) {
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      } else {
         return super.match1(proc, value1, context);
      }
   }
}
