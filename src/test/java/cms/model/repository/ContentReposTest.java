/*
 * Checks that the content repositories' derived queries filter and order rows the way their method
 * names say, inside a JPA test slice whose transaction is rolled back after each test. Each test
 * first saves a few entities through the private helpers at the bottom. Each helper builds one
 * entity, sets only the fields the queries read, and saves it. Some rows are then marked deleted,
 * disabled or hidden after saving. Most extra rows differ from the expected ones in one filtered
 * field, so each exclusion points to the condition that removes it.
 */
package cms.model.repository;

import cms.model.Announcement;
import cms.model.Article;
import cms.model.Banner;
import cms.model.Channel;
import cms.model.ChannelTemplate;
import cms.model.Floor;
import cms.model.FloorContent;
import cms.model.FloorTemplate;
import cms.model.Logo;
import cms.model.MemberReadAnnouncement;
import cms.model.Organization;

import java.sql.Date;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.orm.jpa.DataJpaTest;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;

import static org.assertj.core.api.Assertions.assertThat;

@DataJpaTest
class ContentReposTest {

    /**
     * First page of ten rows, shared by every paged query here; no test creates more than ten
     * matching rows, so paging never hides an expected result.
     */
    private final Pageable page = PageRequest.of(0, 10);

    @Autowired
    private OrganizationRepos organizationRepos;

    @Autowired
    private AnnouncementRepos announcementRepos;

    @Autowired
    private MemberReadAnnouncementRepos memberReadAnnouncementRepos;

    @Autowired
    private ChannelRepos channelRepos;

    @Autowired
    private ChannelTemplateRepos channelTemplateRepos;

    @Autowired
    private ArticleRepos articleRepos;

    @Autowired
    private BannerRepos bannerRepos;

    @Autowired
    private LogoRepos logoRepos;

    @Autowired
    private FloorTemplateRepos floorTemplateRepos;

    @Autowired
    private FloorRepos floorRepos;

    @Autowired
    private FloorContentRepos floorContentRepos;

    @Test
    void listsAnnouncementsForTheAdminAndThePortal() {
        // The test relies on unset delete and disable flags starting out false, because the
        // queries pass false and expect the untouched rows.
        Organization alpha = org("A01");
        Announcement january = announcement(alpha, "Sale one", "2026-01-10", 1);
        Announcement february = announcement(alpha, "Notice", "2026-02-10", 2);
        Announcement topLevel = announcement(alpha, "Sale top", "2026-02-20", 3);
        Announcement late = announcement(alpha, "Sale late", "2026-03-10", 1);
        Announcement disabled = announcement(alpha, "Sale off", "2026-02-15", 1);
        // The flag is changed after save; the entity is still managed in the test transaction, so
        // the change is flushed before the queries run.
        disabled.setIsDisable(true);
        announcement(alpha, "Sale gone", "2026-02-01", 1).setIsDelete(true);
        MemberReadAnnouncement read = new MemberReadAnnouncement();
        read.setMemberId("m1");
        read.setAnnouncement(february);
        MemberReadAnnouncement otherRead = new MemberReadAnnouncement();
        otherRead.setMemberId("m2");
        otherRead.setAnnouncement(february);
        MemberReadAnnouncement januaryRead = new MemberReadAnnouncement();
        januaryRead.setMemberId("m2");
        januaryRead.setAnnouncement(january);
        memberReadAnnouncementRepos.saveAll(List.of(read, otherRead, januaryRead));

        // Range 01-01 to 02-28 keeps the rows dated 02-20, 02-15, 02-10 and 01-10, newest first.
        // It drops "late" (03-10) by date and "Sale gone" because it is deleted. "disabled" stays
        // because this query does not look at the disable flag.
        assertThat(announcementRepos.findByPushDateBetweenAndIsDeleteOrderByPushDateDesc(
                Date.valueOf("2026-01-01"), Date.valueOf("2026-02-28"), false, page))
                .containsExactly(topLevel, disabled, february, january);
        // "Sale%" drops "Notice". Deleted "Sale gone" is also left out, while "late" now counts
        // because no date range applies; order is 03-10, 02-20, 02-15, 01-10.
        assertThat(announcementRepos.findByTitleLikeAndIsDeleteOrderByPushDateDesc("Sale%", false, page))
                .containsExactly(late, topLevel, disabled, january);
        // The portal query also needs companyLevel at most 2, a push date on or before 03-01 and
        // the row enabled. That removes topLevel (level 3), late (03-10) and disabled, leaving
        // january and february.
        assertThat(announcementRepos.findByCompanyLevelLessThanEqualAndPushDateLessThanEqualAndIsDisableAndIsDeleteAndOrganizationOrgCode(
                2, Date.valueOf("2026-03-01"), false, false, "A01", page)).containsExactlyInAnyOrder(january, february);
        // m2's two reads show the member filter is applied.
        assertThat(memberReadAnnouncementRepos.findByMemberIdAndIsDelete("m1", false)).containsExactly(read);
        // januaryRead belongs to another announcement, so only the two reads of february match.
        assertThat(memberReadAnnouncementRepos.findByAnnouncementIdAndIsDelete(february.getId(), false))
                .containsExactlyInAnyOrder(read, otherRead);
    }

    @Test
    void listsChannelsAndArticles() {
        Organization alpha = org("A01");
        Channel news = channel(alpha, "news", true, null);
        Channel help = channel(alpha, "help", true, news);
        Channel other = channel(alpha, "other", true, null);
        // Hidden duplicate of the "news" type, there to be excluded by the display filter in both
        // channel queries.
        channel(alpha, "news", false, null);
        ChannelTemplate template = new ChannelTemplate();
        template.setTemplateType(1);
        ChannelTemplate otherTemplate = new ChannelTemplate();
        otherTemplate.setTemplateType(2);
        channelTemplateRepos.saveAll(List.of(template, otherTemplate));
        Article january = article(alpha, news, "Spring sale", "2026-01-10", "p");
        Article autumn = article(alpha, news, "Autumn", "2026-01-20", "p");
        Article otherParam = article(alpha, news, "Spring extra", "2026-01-12", "q");
        article(alpha, news, "Spring late", "2026-04-10", "p");

        // "other" fails the type list and the hidden "news" row fails isDisplay, leaving news and
        // its child help.
        assertThat(channelRepos.findByTypeInAndIsDisplayAndOrganizationIdAndIsDelete(
                new String[]{"news", "help"}, true, alpha.getId(), false)).containsExactlyInAnyOrder(news, help);
        // Only channels without a parent count, so help (child of news) drops out and the type no
        // longer matters, giving news and other.
        assertThat(channelRepos.findByIsDisplayAndIsDeleteAndOrganizationOrgCodeAndParentIsNull(true, false, "A01", page))
                .containsExactlyInAnyOrder(news, other);
        assertThat(channelTemplateRepos.findByTemplateTypeAndIsDelete(1, false)).containsExactly(template);
        // The title prefix rules out "Autumn" and the range ending 03-01 rules out "Spring late"
        // (04-10). Param3 is not filtered, so otherParam with "q" stays.
        assertThat(articleRepos.findByTitleLikeAndPublishDateBetweenAndIsDeleteAndOrganizationId(
                "Spring%", Date.valueOf("2026-01-01"), Date.valueOf("2026-03-01"), false, alpha.getId(), page))
                .containsExactlyInAnyOrder(january, otherParam);
        // Now param3 must be "p", which drops otherParam. There is no title filter, so Autumn
        // joins january; "Spring late" is still past 03-01.
        assertThat(articleRepos.findByChannelAndPublishDateLessThanEqualAndParam3AndIsDeleteAndOrganizationOrgCode(
                news, Date.valueOf("2026-03-01"), "p", false, "A01", page)).containsExactlyInAnyOrder(january, autumn);
    }

    @Test
    void findsBannersAndLogos() {
        Organization alpha = org("A01");
        Organization beta = org("B01");
        Banner top = banner(alpha, "top", 1, 2, "s1");
        Banner side = banner(alpha, "side", 1, 1, "s1");
        Banner otherStore = banner(alpha, "store", 1, 3, "s2");
        banner(alpha, "foot", 2, 0, "s1");
        banner(alpha, "old", 1, 4, "s1").setIsDelete(true);
        Banner betaTop = banner(beta, "top", 1, 0, "s1");
        Logo logo = new Logo();
        logo.setOrganization(alpha);
        Logo betaLogo = new Logo();
        betaLogo.setOrganization(beta);
        logoRepos.saveAll(List.of(logo, betaLogo));

        // No organization filter: type 1, non-deleted banners from both organizations sort by
        // showIndex 0, 1, 2, 3. That puts beta's banner first, with "foot" (type 2) and "old"
        // (deleted) absent.
        assertThat(bannerRepos.findByIsDeleteAndTypeOrderByShowIndex(false, 1)).containsExactly(betaTop, side, top, otherStore);
        // Both organizations have a type 1 "top" banner, so the organization id decides which one
        // comes back.
        assertThat(bannerRepos.findByOrganizationIdAndNameAndTypeAndIsDelete(alpha.getId(), "top", 1, false)).isEqualTo(top);
        assertThat(bannerRepos.findByNameAndOrganizationAndIsDelete("top", alpha, false)).isEqualTo(top);
        // Lookups that match nothing return null rather than throwing.
        assertThat(bannerRepos.findByNameAndOrganizationAndIsDelete("side", beta, false)).isNull();
        // "old" exists for alpha but is deleted, so the isDelete filter turns the hit into null.
        assertThat(bannerRepos.findByNameAndOrganizationAndIsDelete("old", alpha, false)).isNull();
        assertThat(bannerRepos.findByShowIndexAndOrganizationAndIsDelete(1, alpha, false)).isEqualTo(side);
        // Beta's only banner sits at index 0, so index 1 finds nothing there.
        assertThat(bannerRepos.findByShowIndexAndOrganizationAndIsDelete(1, beta, false)).isNull();
        assertThat(bannerRepos.findByShowIndexAndOrganizationAndIsDelete(4, alpha, false)).isNull();
        // Store "s1" and code "A01" remove otherStore and betaTop, and type 1 removes foot,
        // leaving index 1 then 2.
        assertThat(bannerRepos.findByIsDeleteAndTypeAndStoreIdAndOrganizationOrgCodeOrderByShowIndex(false, 1, "s1", "A01"))
                .containsExactly(side, top);
        assertThat(logoRepos.findLogoByOrganization(alpha)).containsExactly(logo);
    }

    @Test
    void findsFloorsAndTheirContents() {
        Organization alpha = org("A01");
        Organization beta = org("B01");
        FloorTemplate template = template(alpha, "main", "s1");
        FloorTemplate betaTemplate = template(beta, "second", "s2");
        Floor first = floor(alpha, "F1", 1, 2, template);
        Floor second = floor(alpha, "F2", 1, 1, template);
        second.setUserId("u1");
        // floor() always stores "s1", so F3 and F4 are excluded only by the disable flag and by
        // type 2.
        floor(alpha, "F3", 1, 0, null).setIsDisable(true);
        floor(alpha, "F4", 2, 3, null);
        FloorContent later = content(first, 2);
        FloorContent sooner = content(first, 1);
        FloorContent ofUser = content(second, 0);

        // After F3 (disabled) and F4 (type 2) are dropped, ascending showIndex puts F2 (1) ahead
        // of F1 (2).
        assertThat(floorRepos.findByOrganizationOrgCodeAndIsDisableAndIsDeleteAndTypeAndStoreIdOrderByShowIndexAsc(
                "A01", false, false, 1, "s1", page)).containsExactly(second, first);
        assertThat(floorRepos.findByNameAndType("F1", 1)).isEqualTo(first);
        assertThat(floorRepos.findByFloorTemplateAndIsDelete(template, false)).containsExactlyInAnyOrder(first, second);
        // Contents are ordered by their own showIndex, so sooner (1) precedes later (2) even
        // though later was saved first.
        assertThat(floorContentRepos.findByFloorAndIsDeleteAndOrganizationOrgCodeOrderByShowIndexAsc(first, false, "A01"))
                .containsExactly(sooner, later);
        // The query walks from content to its floor's userId; only floor F2 has user "u1", so only
        // its content matches.
        assertThat(floorContentRepos.findByFloor_UserIdAndIsDeleteOrderByFloor_Name("u1", false, page)).containsExactly(ofUser);
        assertThat(floorTemplateRepos.findByStoreIdAndIsDelete("s1", false)).containsExactly(template);
        assertThat(floorTemplateRepos.findByOrganizationAndIsDelete(beta, false)).containsExactly(betaTemplate);
        assertThat(floorTemplateRepos.findByName("main")).isEqualTo(template);
    }

    /**
     * Only the org code is set; the content queries join on it through organization.
     */
    private Organization org(String orgCode) {
        Organization organization = new Organization();
        organization.setOrgCode(orgCode);
        return organizationRepos.save(organization);
    }

    private Announcement announcement(Organization organization, String title, String pushDate, int companyLevel) {
        Announcement announcement = new Announcement();
        announcement.setOrganization(organization);
        announcement.setTitle(title);
        announcement.setPushDate(Date.valueOf(pushDate));
        announcement.setCompanyLevel(companyLevel);
        return announcementRepos.save(announcement);
    }

    private Channel channel(Organization organization, String type, boolean isDisplay, Channel parent) {
        Channel channel = new Channel();
        channel.setOrganization(organization);
        channel.setType(type);
        channel.setIsDisplay(isDisplay);
        channel.setParent(parent);
        return channelRepos.save(channel);
    }

    private Article article(Organization organization, Channel channel, String title, String publishDate, String param3) {
        Article article = new Article();
        article.setOrganization(organization);
        article.setChannel(channel);
        article.setTitle(title);
        article.setPublishDate(Date.valueOf(publishDate));
        article.setParam3(param3);
        return articleRepos.save(article);
    }

    private Banner banner(Organization organization, String name, int type, int showIndex, String storeId) {
        Banner banner = new Banner();
        banner.setOrganization(organization);
        banner.setName(name);
        banner.setType(type);
        banner.setShowIndex(showIndex);
        banner.setStoreId(storeId);
        return bannerRepos.save(banner);
    }

    private FloorTemplate template(Organization organization, String name, String storeId) {
        FloorTemplate template = new FloorTemplate();
        template.setOrganization(organization);
        template.setName(name);
        template.setStoreId(storeId);
        return floorTemplateRepos.save(template);
    }

    private Floor floor(Organization organization, String name, int type, int showIndex, FloorTemplate template) {
        Floor floor = new Floor();
        floor.setOrganization(organization);
        floor.setName(name);
        floor.setType(type);
        floor.setShowIndex(showIndex);
        floor.setStoreId("s1");
        floor.setFloorTemplate(template);
        return floorRepos.save(floor);
    }

    /**
     * Copies the floor's organization onto the content so the content query's org-code condition
     * can match.
     */
    private FloorContent content(Floor floor, int showIndex) {
        FloorContent content = new FloorContent();
        content.setFloor(floor);
        content.setOrganization(floor.getOrganization());
        content.setShowIndex(showIndex);
        return floorContentRepos.save(content);
    }

}
