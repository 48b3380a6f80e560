/*
 * Maps an organization that owns content: logos, banners, floors, floor contents, floor templates
 * and credit records hang off it through inverse one-to-many lists, and the cascade settings make
 * persist, merge and remove on an Organization flow to those children. Repositories filter content
 * by organization, by its id or by its unique orgCode. Equality rests on the generated id, while
 * hashCode is fixed per class, so an instance keeps its hash when persist assigns the id.
 */
package cms.model;

import cms.model.base.BaseDomain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(
        name = "organization"
)
public class Organization extends BaseDomain implements Serializable {

    /**
     * Generated as a uuid2 string on first persist and null before that, which equals depends on.
     */
    @Id
    @GenericGenerator(
            name = "PKUUID",
            strategy = "uuid2"
    )
    @GeneratedValue(
            generator = "PKUUID"
    )
    @Column(
            length = 36
    )
    protected String id;

    @Column(
            name = "org_name"
    )
    private String orgName;

    /**
     * Unique column; repository methods ending in OrganizationOrgCode join on this value, so it
     * selects at most one organization.
     */
    @Column(
            name = "org_code",
            unique = true
    )
    private String orgCode;

    @Column(
            name = "org_properties"
    )
    private String orgProperties;

    @Column(
            name = "org_scale"
    )
    private String orgScale;

    @Column(
            name = "org_type"
    )
    private String orgType;

    @Column(
            name = "org_number"
    )
    private String orgNumber;

    @Column(
            name = "tax_reg_number"
    )
    private String taxRegNumber;

    @Column(
            name = "business_license"
    )
    private String businessLicense;

    /**
     * BigDecimal keeps the score and the money fields below as exact decimals; no precision or
     * scale is set here.
     */
    @Column(
            name = "org_score"
    )
    private BigDecimal orgScore;    //企业评分

    /**
     * No column name is given, so the column name comes from the configured naming strategy.
     */
    private BigDecimal depositMoney;    //押金

    private BigDecimal currentMoney;    //余额

    private String shortName;   //简称

    /**
     * This and each following list is the inverse side, owned by the child's organization field,
     * so appending here only stores the link if the child's organization is set too.
     * CascadeType.ALL makes saving or deleting the Organization save or delete the listed
     * children.
     */
    @OneToMany(
            fetch = FetchType.LAZY,
            mappedBy = "organization",
            cascade = CascadeType.ALL
    )
    private List<Logo> orgLogos = new ArrayList<>();

    @OneToMany(
            fetch = FetchType.LAZY,
            mappedBy = "organization",
            cascade = CascadeType.ALL
    )
    private List<Banner> orgBanners = new ArrayList<>();
    @OneToMany(
            fetch = FetchType.LAZY,
            mappedBy = "organization",
            cascade = CascadeType.ALL
    )
    private List<Floor> orgFloors = new ArrayList<>();

    @OneToMany(
            fetch = FetchType.LAZY,
            mappedBy = "organization",
            cascade = CascadeType.ALL
    )
    private List<FloorContent> orgFloorContents = new ArrayList<>();

    @OneToMany(
            fetch = FetchType.LAZY,
            mappedBy = "organization",
            cascade = CascadeType.ALL
    )
    private List<FloorTemplate> orgFloorTemplates = new ArrayList<>();

    /**
     * Unlike the other lists, credits are fetched eagerly, so each Organization load also loads
     * its credit records.
     */
    @OneToMany(
            fetch = FetchType.EAGER,
            mappedBy = "organization",
            cascade = CascadeType.ALL
    )
    private List<OrganizationCredits> orgCreditses = new ArrayList<>();

    /**
     * Two instances are equal only when they have the same runtime class and the same non-null id.
     * Example: two new Organizations with null ids are unequal to each other, though each still
     * equals itself through the reference check.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Organization that = (Organization) o;

        return id != null && id.equals(that.id);
    }

    /**
     * Returns the same value for every Organization, so the hash does not change when persist
     * assigns the id and an instance already placed in a HashSet stays findable.
     */
    @Override
    public int hashCode() {
        return getClass().hashCode();
    }


    /**
     * Replaces the initial empty lists with the passed logo, banner and credit lists as given, so
     * a null argument leaves that list null; floors, floor contents, floor templates, the money
     * fields and shortName keep their defaults.
     */
    public Organization(String orgName, String orgCode, String orgProperties, String orgScale, String orgType,
                        String orgNumber, String taxRegNumber, String businessLicense,
                        BigDecimal orgScore, List<Logo> orgLogos,
                        List<Banner> orgBanners,
                        List<OrganizationCredits> orgCreditses) {
        this.orgName = orgName;
        this.orgCode = orgCode;
        this.orgProperties = orgProperties;
        this.orgScale = orgScale;
        this.orgType = orgType;
        this.orgNumber = orgNumber;
        this.taxRegNumber = taxRegNumber;
        this.businessLicense = businessLicense;
        this.orgScore = orgScore;
        this.orgLogos = orgLogos;
        this.orgBanners = orgBanners;
        this.orgCreditses = orgCreditses;
    }

    /**
     * No-argument constructor that JPA needs for loading rows; child lists start empty.
     */
    public Organization() {
    }

    public BigDecimal getDepositMoney() {
        return depositMoney;
    }

    public void setDepositMoney(BigDecimal depositMoney) {
        this.depositMoney = depositMoney;
    }

    public BigDecimal getCurrentMoney() {
        return currentMoney;
    }

    public void setCurrentMoney(BigDecimal currentMoney) {
        this.currentMoney = currentMoney;
    }

    public List<Floor> getOrgFloors() {
        return orgFloors;
    }

    public void setOrgFloors(List<Floor> orgFloors) {
        this.orgFloors = orgFloors;
    }

    public List<FloorContent> getOrgFloorContents() {
        return orgFloorContents;
    }

    public void setOrgFloorContents(List<FloorContent> orgFloorContents) {
        this.orgFloorContents = orgFloorContents;
    }

    public List<FloorTemplate> getOrgFloorTemplates() {
        return orgFloorTemplates;
    }

    public void setOrgFloorTemplates(List<FloorTemplate> orgFloorTemplates) {
        this.orgFloorTemplates = orgFloorTemplates;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getOrgProperties() {
        return orgProperties;
    }

    public void setOrgProperties(String orgProperties) {
        this.orgProperties = orgProperties;
    }

    public String getOrgScale() {
        return orgScale;
    }

    public void setOrgScale(String orgScale) {
        this.orgScale = orgScale;
    }

    public String getOrgType() {
        return orgType;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public String getOrgNumber() {
        return orgNumber;
    }

    public void setOrgNumber(String orgNumber) {
        this.orgNumber = orgNumber;
    }

    public String getTaxRegNumber() {
        return taxRegNumber;
    }

    public void setTaxRegNumber(String taxRegNumber) {
        this.taxRegNumber = taxRegNumber;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public BigDecimal getOrgScore() {
        return orgScore;
    }

    public void setOrgScore(BigDecimal orgScore) {
        this.orgScore = orgScore;
    }

    public List<Logo> getOrgLogos() {
        return orgLogos;
    }

    public void setOrgLogos(List<Logo> orgLogos) {
        this.orgLogos = orgLogos;
    }

    public List<Banner> getOrgBanners() {
        return orgBanners;
    }

    public void setOrgBanners(List<Banner> orgBanners) {
        this.orgBanners = orgBanners;
    }

    public List<OrganizationCredits> getOrgCreditses() {
        return orgCreditses;
    }

    public void setOrgCreditses(List<OrganizationCredits> orgCreditses) {
        this.orgCreditses = orgCreditses;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }
}
