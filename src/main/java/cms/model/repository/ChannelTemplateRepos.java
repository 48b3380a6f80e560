/*
 * Lists channel templates of one templateType, filtered by the isDelete flag.
 */
package cms.model.repository;

import cms.model.ChannelTemplate;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface ChannelTemplateRepos extends JpaRepository<ChannelTemplate, String> {

    List<ChannelTemplate> findByTemplateTypeAndIsDelete(Integer templateType, Boolean isDelete);

}
