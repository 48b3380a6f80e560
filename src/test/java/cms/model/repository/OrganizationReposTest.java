/*
 * Checks the organization repository's lookups, its unique org code and its money and score
 * updates, plus the credit, history and order-log repositories tied to organizations. The org()
 * helper gives every organization a balance of 100 and a score of 10. The update tests trace each
 * change against those figures. Helpers save with flushing so constraint errors and generated
 * values appear at once. The tests call entityManager.clear() before reloading rows changed by
 * update queries or by inserts on the child side, so assertions read the database and not cached
 * instances.
 */
package cms.model.repository;

import cms.model.ConsumeHistory;
import cms.model.DepositHistory;
import cms.model.OrgAccountCtrlHistory;
import cms.model.Organization;
import cms.model.OrganizationCredits;
import cms.model.PrepaidDepositOrderLog;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.orm.jpa.DataJpaTest;
import org.springframework.boot.test.autoconfigure.orm.jpa.TestEntityManager;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

@DataJpaTest
class OrganizationReposTest {

    /**
     * First page of ten rows; every paged query here returns fewer rows than that.
     */
    private final Pageable page = PageRequest.of(0, 10);

    @Autowired
    private TestEntityManager entityManager;

    @Autowired
    private OrganizationRepos organizationRepos;

    @Autowired
    private OrganizationCreditsRepos organizationCreditsRepos;

    @Autowired
    private DepositHistoryRepos depositHistoryRepos;

    @Autowired
    private ConsumeHistoryRepos consumeHistoryRepos;

    @Autowired
    private OrgAccCtrlHistoryRepos orgAccCtrlHistoryRepos;

    @Autowired
    private PrepaidDepositOrderLogRepos prepaidDepositOrderLogRepos;

    @Test
    void looksUpOrganizations() {
        Organization alpha = org("A01", "Alpha shop");
        Organization beta = org("B01", "Beta shop");
        // C01 is deleted but shares the "Alpha" name prefix, so it checks the delete filter in the
        // name search below.
        org("C01", "Alpha closed").setIsDelete(true);

        assertThat(organizationRepos.findByOrgCodeAndIsDelete("A01", false)).isEqualTo(alpha);
        assertThat(organizationRepos.findByOrgCodeAndIsDelete("C01", false)).isNull();
        assertThat(organizationRepos.findOrganizationByOrgNameLikeAndIsDelete("Alpha%", false)).containsExactly(alpha);
        assertThat(organizationRepos.findAllByIsDelete(false, page)).containsExactlyInAnyOrder(alpha, beta);
        assertThat(organizationRepos.findIdByOrgCodeAndIsDelete("A01", false)).containsExactly(alpha.getId());
        // Passing true for isDelete reads the deleted row's name.
        assertThat(organizationRepos.findOrgNameByOrgCodeAndIsDelete("C01", true)).containsExactly("Alpha closed");
        assertThat(organizationRepos.findOrgCodeById(beta.getId())).isEqualTo("B01");
        // The IN list names a deleted organization; only A01 survives the delete filter.
        assertThat(organizationRepos.findByOrgCodeInAndIsDelete(List.of("A01", "C01"), false)).containsExactly(alpha);
    }

    @Test
    void refusesASecondOrganizationWithTheSameCode() {
        org("A01", "Alpha shop");

        // The helper flushes, so the duplicate code fails at the insert and surfaces as the Spring
        // data exception.
        assertThatThrownBy(() -> org("A01", "Alpha copy")).isInstanceOf(DataIntegrityViolationException.class);
    }

    @Test
    void savesNewOrganizationsHeldInASet() {
        Organization alpha = new Organization();
        // Two blank organizations are put in a hash set before they have ids.
        Set<Organization> organizations = new HashSet<>(List.of(alpha, new Organization()));
        organizationRepos.saveAll(organizations);

        // The set still holding both shows the blank instances were not equal to each other.
        // Finding alpha after save shows its hash code did not change when its id was assigned.
        assertThat(organizations).hasSize(2);
        assertThat(organizations.contains(alpha)).isTrue();
    }

    @Test
    void reducesMoneyOnlyWhenTheBalanceIsEnough() {
        Organization alpha = org("A01", "Alpha shop");
        Organization beta = org("B01", "Beta shop");

        // Returns the number of rows updated: 100 covers 30, leaving 70, so 1.
        assertThat(organizationRepos.reduceCurrentMoney(alpha.getId(), new BigDecimal("30"))).isEqualTo(1);
        // 70 cannot cover 80, so no row changes and the balance stays 70.
        assertThat(organizationRepos.reduceCurrentMoney(alpha.getId(), new BigDecimal("80"))).isEqualTo(0);
        // The update query bypasses the cached alpha, so the cache is cleared to make findById
        // read the stored balance.
        entityManager.clear();
        Organization reloaded = organizationRepos.findById(alpha.getId()).get();
        assertThat(reloaded.getCurrentMoney()).isEqualByComparingTo("70");
        // Only the successful reduce raised the version, so it is exactly one above the value
        // after saving.
        assertThat(reloaded.getVersion()).isEqualTo(alpha.getVersion() + 1);

        organizationRepos.addCurrentMoney(alpha.getId(), new BigDecimal("5"));
        organizationRepos.subtractCurrentMoney(alpha.getId(), new BigDecimal("25"));
        // 70 plus 5 minus 25 gives 50, while beta keeps its starting 100.
        assertThat(organizationRepos.getCurrentMoney(alpha.getId())).isEqualByComparingTo("50");
        assertThat(organizationRepos.getCurrentMoney(beta.getId())).isEqualByComparingTo("100");
    }

    @Test
    void expensesScoreOnlyWhenItStaysAtOrAboveZero() {
        Organization alpha = org("A01", "Alpha shop");
        Organization beta = org("B01", "Beta shop");

        // Score 10 cannot pay 11, so 0 rows change; paying 10 then succeeds and leaves 0.
        assertThat(organizationRepos.expenseOrgScore(alpha.getId(), new BigDecimal("11"))).isEqualTo(0);
        assertThat(organizationRepos.expenseOrgScore(alpha.getId(), new BigDecimal("10"))).isEqualTo(1);
        organizationRepos.refundOrgScore(alpha.getId(), new BigDecimal("4"));
        organizationRepos.addOrgScore(alpha.getId(), new BigDecimal("3"));
        organizationRepos.subtractOrgScore(alpha.getId(), new BigDecimal("2"));

        // From 0: refund 4, add 3 and subtract 2 give 5; beta's score stays 10.
        assertThat(organizationRepos.findById(alpha.getId()).get().getOrgScore()).isEqualByComparingTo("5");
        assertThat(organizationRepos.findById(beta.getId()).get().getOrgScore()).isEqualByComparingTo("10");
    }

    @Test
    void listsCreditsNewestFirst() {
        Organization alpha = org("A01", "Alpha shop");
        Organization beta = org("B01", "Beta shop");
        OrganizationCredits januaryGain = credits(alpha, 5);
        OrganizationCredits februaryUse = credits(alpha, -3);
        OrganizationCredits aprilGain = credits(alpha, 2);
        OrganizationCredits betaGain = credits(beta, 8);
        // Dates are set after the flushing save and reach the database on the flush before the
        // queries run.
        januaryGain.setDateCreated(Date.valueOf("2026-01-10"));
        februaryUse.setDateCreated(Date.valueOf("2026-02-10"));
        aprilGain.setDateCreated(Date.valueOf("2026-04-10"));
        januaryGain.setIsDelete(true);

        // Positive scores between 02-01 and 05-01 leave only the April gain. The January gain is
        // out of range and the February row is negative. No delete filter is applied.
        assertThat(organizationCreditsRepos.findOrganizationCreditsByOrganizationInAndUseScoreGreaterThanAndDateCreatedBetweenOrderByDateCreatedDesc(
                List.of(alpha), 0, Date.valueOf("2026-02-01"), Date.valueOf("2026-05-01"), page)).containsExactly(aprilGain);
        assertThat(organizationCreditsRepos.findOrganizationCreditsByOrganizationInAndUseScoreLessThanOrderByDateCreatedDesc(
                List.of(alpha), 0, page)).containsExactly(februaryUse);
        // No organization or delete filter, so deleted januaryGain is listed. betaGain keeps the
        // creation date set on save and is expected ahead of the April row.
        assertThat(organizationCreditsRepos.findOrganizationCreditsByUseScoreGreaterThanOrderByDateCreatedDesc(0, page))
                .containsExactly(betaGain, aprilGain, januaryGain);
        // With the delete filter the January gain goes, leaving April then February.
        assertThat(organizationCreditsRepos.findByOrganizationAndIsDeleteOrderByDateCreatedDesc(alpha, false))
                .containsExactly(aprilGain, februaryUse);

        // The cached alpha's collection was not updated by saves on the credit side. After
        // clearing, the reload counts all three of alpha's credit rows, including the deleted one.
        entityManager.clear();
        assertThat(organizationRepos.findById(alpha.getId()).get().getOrgCreditses()).hasSize(3);
    }

    @Test
    void listsMoneyHistoriesAndCountsOrderLogs() {
        Organization alpha = org("A01", "Alpha shop");
        Organization beta = org("B01", "Beta shop");
        DepositHistory deposit = new DepositHistory();
        deposit.setOrganization(alpha);
        DepositHistory deletedDeposit = new DepositHistory();
        deletedDeposit.setOrganization(alpha);
        deletedDeposit.setIsDelete(true);
        depositHistoryRepos.saveAll(List.of(deposit, deletedDeposit));
        ConsumeHistory consume = new ConsumeHistory();
        consume.setOrganization(alpha);
        ConsumeHistory betaConsume = new ConsumeHistory();
        betaConsume.setOrganization(beta);
        consumeHistoryRepos.saveAll(List.of(consume, betaConsume));
        OrgAccountCtrlHistory order = accountCtrl(alpha, "N1");
        accountCtrl(alpha, "N2");
        accountCtrl(beta, "N1");

        assertThat(depositHistoryRepos.findByOrganizationIdAndIsDelete(alpha.getId(), false, page)).containsExactly(deposit);
        assertThat(consumeHistoryRepos.findByOrganizationIdAndIsDelete(alpha.getId(), false, page)).containsExactly(consume);
        // Order number N1 exists for both organizations, so the organization argument picks
        // alpha's row.
        assertThat(orgAccCtrlHistoryRepos.findByOrganizationAndOrderNo(alpha, "N1")).isEqualTo(order);

        // The count is zero before any log is saved and becomes one once a matching log exists.
        assertThat(prepaidDepositOrderLogRepos.countByOrganizationIdAndOrderNoAndChangeType(alpha.getId(), "N1", "1")).isZero();
        PrepaidDepositOrderLog log = new PrepaidDepositOrderLog();
        log.setOrganization(alpha);
        log.setOrderNo("N1");
        log.setChangeType("1");
        prepaidDepositOrderLogRepos.save(log);
        assertThat(prepaidDepositOrderLogRepos.countByOrganizationIdAndOrderNoAndChangeType(alpha.getId(), "N1", "1")).isOne();
        // A different change type finds no row, using the countAll variant with the same filters.
        assertThat(prepaidDepositOrderLogRepos.countAllByOrganizationIdAndOrderNoAndChangeType(alpha.getId(), "N1", "2")).isZero();
    }

    private Organization org(String orgCode, String orgName) {
        Organization organization = new Organization();
        organization.setOrgCode(orgCode);
        organization.setOrgName(orgName);
        organization.setCurrentMoney(new BigDecimal("100"));
        organization.setOrgScore(new BigDecimal("10"));
        // Saving with flush sends the insert at once, so duplicate codes fail here and the
        // returned entity carries its id and version.
        return organizationRepos.saveAndFlush(organization);
    }

    private OrganizationCredits credits(Organization organization, int useScore) {
        OrganizationCredits credits = new OrganizationCredits();
        credits.setOrganization(organization);
        credits.setUseScore(useScore);
        return organizationCreditsRepos.saveAndFlush(credits);
    }

    private OrgAccountCtrlHistory accountCtrl(Organization organization, String orderNo) {
        OrgAccountCtrlHistory history = new OrgAccountCtrlHistory();
        history.setOrganization(organization);
        history.setOrderNo(orderNo);
        return orgAccCtrlHistoryRepos.save(history);
    }

}
