/*
 * Read-only record of product fields with no setters, so its values must be filled from outside
 * the class, such as by reflection.
 */
package o;

public class ProductRecord {
    private String CreatedBy;
    private String CreatedByName;
    private String CreatedOn;
    private String Description;
    private String ModifiedBy;
    private String ModifiedByName;
    private String ModifiedOn;
    private String Name;
    private String ProductId;
    private String ProductSku;
    private int StatusCode;

    /**
     * Until filled, the string getters return null and getStatusCode returns 0.
     */
    public ProductRecord() {
    }

    public String getName() {
        return Name;
    }

    public String getProductSku() {
        return ProductSku;
    }

    public String getProductId() {
        return ProductId;
    }

    public int getStatusCode() {
        return StatusCode;
    }
}
