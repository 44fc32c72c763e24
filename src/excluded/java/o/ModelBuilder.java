/*
 * Collects optional values for a Model through chained setters, each of which stores one value and
 * returns this builder. Any field left unset stays null. Package-private static getters expose
 * each field, and build passes this builder to a new Model with null as its second argument.
 */
package o;

public final class ModelBuilder {
    
    private String stringA;
    private String stringB;
    private Boolean booleanA;
    private String stringC;
    private String stringD;
    private String stringE;
    private Integer integerA;
    private Boolean booleanB;
    private Boolean booleanC;
    private Integer integerB;
    private Awaitable awaitable;
    
    public final ModelBuilder setBooleanC(Boolean booleanC) {
        this.booleanC = booleanC;
        return this;
    }
    
    public final ModelBuilder setStringD(String stringD) {
        this.stringD = stringD;
        return this;
    }
    
    public final ModelBuilder setBooleanA(Boolean booleanA) {
        this.booleanA = booleanA;
        return this;
    }
    
    public final ModelBuilder setIntegerB(Integer integerB) {
        this.integerB = integerB;
        return this;
    }
    
    public final ModelBuilder setStringA(String stringA) {
        this.stringA = stringA;
        return this;
    }
    
    public final ModelBuilder setAwaitable(Awaitable awaitable) {
        this.awaitable = awaitable;
        return this;
    }
    
    public final ModelBuilder setStringC(String stringC) {
        this.stringC = stringC;
        return this;
    }
    
    public final ModelBuilder setBooleanB(Boolean booleanB) {
        this.booleanB = booleanB;
        return this;
    }
    
    public final ModelBuilder setStringB(String stringB) {
        this.stringB = stringB;
        return this;
    }
    
    public final ModelBuilder setStringE(String stringE) {
        this.stringE = stringE;
        return this;
    }
    
    // Clears the sign bit so the stored value is never negative.
    public final ModelBuilder setIntegerA(Integer integerA) {
        // For example, -1 is stored as 2147483647. A null argument throws NullPointerException
        // during unboxing.
        this.integerA = integerA & 0x7fffffff;
        return this;
    }
    
    /**
     * These static accessors take the builder as an argument, so code in package o can read its
     * fields without public getters.
     */
    static Awaitable getAwaitable(ModelBuilder builderInstance) {
        return builderInstance.awaitable;
    }
    
    static String getStringD(ModelBuilder builderInstance) {
        return builderInstance.stringD;
    }
    
    static String getStringC(ModelBuilder builderInstance) {
        return builderInstance.stringC;
    }
    
    static String getStringA(ModelBuilder builderInstance) {
        return builderInstance.stringA;
    }
    
    static Boolean getBooleanC(ModelBuilder builderInstance) {
        return builderInstance.booleanC;
    }
    
    static Boolean getBooleanA(ModelBuilder builderInstance) {
        return builderInstance.booleanA;
    }
    
    static Boolean getBooleanB(ModelBuilder builderInstance) {
        return builderInstance.booleanB;
    }
    
    static Integer getIntegerA(ModelBuilder builderInstance) {
        return builderInstance.integerA;
    }
    
    static String getStringE(ModelBuilder builderInstance) {
        return builderInstance.stringE;
    }
    
    static Integer getIntegerB(ModelBuilder builderInstance) {
        return builderInstance.integerB;
    }
    
    static String getStringB(ModelBuilder builderInstance) {
        return builderInstance.stringB;
    }
    
    public final Model build() {
        // Each call builds a new Model from this builder, so later setter calls do not change
        // Models that were already built.
        return new Model(this, null);
    }
}
