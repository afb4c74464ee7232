package io.zaldatec.ssbzoneinc.Bangal_Photo_Edit;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame22 extends ModuleBody {
   /**
    * Receives each new entry; a Package value here counts as unbound and raises an "Unbound
    * Variable" error instead of adding anything.
    */
   Object $list;
   /**
    * The procedure object for this frame; its selector 25 is the value apply1 and match1 test to
    * reach addPictureItem.
    */
   final ModuleMethod lambda$Fn178 = new ModuleMethod(this, 25, null, 4097);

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

      // Reads the global pictures list by name, falling back to the runtime's null value when that
      // name is not defined.
      Object pictures = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit43, runtime.$Stthe$Mnnull$Mnvalue$St);
      Object index;
      // A Package argument is treated as unbound and reported as an "Unbound Variable" error
      // rather than used as an index.
      if (number instanceof Package) {
         index = runtime.signalRuntimeError(strings.stringAppend(new Object[] {
            "The variable ", runtime.getDisplayRepresentation(Screen1.Lit226), " is not bound in the current context"
         }), "Unbound Variable");
      } else {
         index = number;
      }

      Object fileUri = runtime.callYailPrimitive(
         strings.string$Mnappend,
         LList.list2("file://", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(pictures, index), Screen1.Lit1122, "select list item")),
         Screen1.Lit1123,
         "join"
      );
      // The display name uses a second read of the same global, and the index is checked again for
      // the unbound marker.
      Object picturesAgain = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit43, runtime.$Stthe$Mnnull$Mnvalue$St);
      if (number instanceof Package) {
         number = runtime.signalRuntimeError(strings.stringAppend(new Object[] {
            "The variable ", runtime.getDisplayRepresentation(Screen1.Lit226), " is not bound in the current context"
         }), "Unbound Variable");
      }

      // The display name strips the pictures folder, then turns every ".jpg" into " - Text On
      // Photo", so ".../Pictures/cat.jpg" gives "cat - Text On Photo". A path outside that
      // folder keeps its full prefix.
      return runtime.callYailPrimitive(
         runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex,
         LList.list2(
            listValue,
            runtime.callYailPrimitive(
               runtime.make$Mnyail$Mnlist,
               LList.list3(
                  fileUri,
                  runtime.callYailPrimitive(
                     runtime.string$Mnreplace$Mnall,
                     LList.list3(
                        runtime.callYailPrimitive(
                           runtime.string$Mnreplace$Mnall,
                           LList.list3(
                              runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(picturesAgain, number), Screen1.Lit1124, "select list item"),
                              "/mnt/sdcard/Text On Photo/Pictures/",
                              ""
                           ),
                           Screen1.Lit1125,
                           "replace all"
                        ),
                        ".jpg",
                        " - Text On Photo"
                     ),
                     Screen1.Lit1126,
                     "replace all"
                  ),
                  "Available On (Text On Photo/Pictures) Folder."
               ),
               Screen1.Lit1127,
               "make a list"
            )
         ),
         Screen1.Lit1128,
         "add items to list"
      );
   }

   @Override
   public Object apply1(ModuleMethod method, Object arg) throws Throwable {
      // Only selector 25 belongs to this frame; any other selector is passed to the ModuleBody
      // default.
      return method.selector == 25 ? this.addPictureItem(arg) : super.apply1(method, arg);
   }

   @Override
   public int match1(ModuleMethod proc, Object value1, CallContext context) {
      // For selector 25 the single argument is stored in the call context with pc set to 1, and 0
      // is returned to accept the match.
      if (proc.selector == 25) {
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      } else {
         return super.match1(proc, value1, context);
      }
   }
}
