/*
 * Reads member-announcement read records, filtering by member id or announcement id together with
 * the soft-delete flag.
 */
package cms.model.repository;

import cms.model.MemberReadAnnouncement;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface MemberReadAnnouncementRepos extends JpaRepository<MemberReadAnnouncement, String> {

    List<MemberReadAnnouncement> findByMemberIdAndIsDelete(String id, Boolean isDelete);

    List<MemberReadAnnouncement> findByAnnouncementIdAndIsDelete(String id,boolean isDelete);

    /**
     * Returns the same rows as the announcement finder above; only the parameter order differs.
     */
    List<MemberReadAnnouncement> findByIsDeleteAndAnnouncementId(boolean isDelete,String id);
}
