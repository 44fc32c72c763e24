package o;

// Lookup table from MethodKind ordinals to switch case numbers.
final class MethodKindSwitchMap
{
    static final int[] ordinalToCase;

    static
    {
        MethodKind.allValues();
        ordinalToCase = new int[7];
        try
        {
            ordinalToCase[3] = 1;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            ordinalToCase[4] = 2;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            ordinalToCase[2] = 3;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            ordinalToCase[5] = 4;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            ordinalToCase[6] = 5;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            ordinalToCase[0] = 6;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            ordinalToCase[1] = 7;
        }
        catch(NoSuchFieldError e) {}
    }
}
