/*
 * Read-only data holder exposing an event's owner, organiser and lead details through three
 * getters.
 */
package o;

public class EventRoles {
   private LeadDetails Lead;
   private OrganiserDetails Organiser;
   private Participant Owner;
   private Object ParticipantUsers;

   public Participant getOwner() {
      return this.Owner;
   }

   public OrganiserDetails getOrganiser() {
      return this.Organiser;
   }

   public LeadDetails getLead() {
      return this.Lead;
   }
}
