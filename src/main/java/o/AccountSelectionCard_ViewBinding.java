/*
 * Read-only value holding an item's id, name, owner, account type and description, built only
 * through the nested Builder. The builder's setters chain, and build copies the current values, so
 * one builder can produce several objects. Any field that is never set stays null.
 */
package o;

import com.brilerel.app.models.accounts.AccountType;

public class AccountSelectionCard_ViewBinding {

    private String id;
    private String name;
    private String owner;
    private AccountType accountType;
    private String description;

    /**
     * Private, so objects are only created through Builder.build.
     */
    private AccountSelectionCard_ViewBinding(Builder builder) {
        this.id = builder.id;
        this.name = builder.name;
        this.owner = builder.owner;
        this.accountType = builder.accountType;
        this.description = builder.description;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOwner() {
        return owner;
    }

    public AccountType getAccountType() {
        return accountType;
    }

    public String getDescription() {
        return description;
    }

    public static class Builder {
        private String id;
        private String name;
        private String owner;
        private AccountType accountType;
        private String description;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setOwner(String owner) {
            this.owner = owner;
            return this;
        }

        public Builder setAccountType(AccountType accountType) {
            this.accountType = accountType;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        /**
         * Each call returns a new object; later changes to the builder do not affect objects
         * already built.
         */
        public AccountSelectionCard_ViewBinding build() {
            return new AccountSelectionCard_ViewBinding(this);
        }
    }
}
