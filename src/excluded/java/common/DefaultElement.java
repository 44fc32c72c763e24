/*
 * BaseElement subclass that adds nothing beyond a public no-argument constructor.
 */
package common;

class DefaultElement extends BaseElement
{
    public DefaultElement ()
    {
    }
}
