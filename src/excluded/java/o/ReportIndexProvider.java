/*
 * Supplies ReportSendBase with items, building one ReportItem per requested index from the shared
 * source.
 */
package o;

final class ReportIndexProvider extends ReportSendBase {
   final ReportSource source;

   ReportIndexProvider(ReportSource source) {
      super(source, null);
      this.source = source;
   }

   @Override
   final Object createItem(int index) {
      return new ReportItem(this.source, index);
   }
}
