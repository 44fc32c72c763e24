package o;

/**
 * Origin of loaded data: SERVER or LOCAL_DB.
 */
public enum DataSource {

    // #region Values

    SERVER,

    LOCAL_DB

    // #endregion

}
