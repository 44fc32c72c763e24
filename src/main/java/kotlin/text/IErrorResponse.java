/*
 * Package-private subclass of the imported o.IResult that adds no fields or behavior.
 */
package kotlin.text;

import o.IResult;

class IErrorResponse extends IResult {
    public IErrorResponse() {
    }
}
