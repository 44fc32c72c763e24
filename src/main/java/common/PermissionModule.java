package common;

/**
 * The modules that permissions are given for, by the names the permissions use.
 */
public enum PermissionModule {
    Lead, Task, Activity, Accounts, Reports, User
}
