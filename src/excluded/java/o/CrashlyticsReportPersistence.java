/*
 * Fluent builder holding three parts. Each instance setter stores one part and returns this so
 * calls chain, and onNavigationEvent passes the builder itself to a new capFilesCount. The static
 * accessors give package code read access to the stored parts, and a part never set reads as null.
 */
package o;

public final class CrashlyticsReportPersistence {
    private getCommonFile commonFile;
    private createParamsString paramsString;
    private body body;

    static createParamsString extraCallback(CrashlyticsReportPersistence persistence) {
        return persistence.paramsString;
    }

    static getCommonFile extraCallbackWithResult(CrashlyticsReportPersistence persistence) {
        return persistence.commonFile;
    }

    static body onMessageChannelReady(CrashlyticsReportPersistence persistence) {
        return persistence.body;
    }

    public final CrashlyticsReportPersistence extraCallback(getCommonFile getcommonfile) {
        this.commonFile = getcommonfile;
        return this;
    }

    public final CrashlyticsReportPersistence extraCallbackWithResult(createParamsString createparamsstring) {
        this.paramsString = createparamsstring;
        return this;
    }

    public final CrashlyticsReportPersistence onMessageChannelReady(body bodyVar) {
        this.body = bodyVar;
        return this;
    }

    public final capFilesCount onNavigationEvent() {
        return new capFilesCount(this, null);
    }
}
