/*
 * Reads organizations and changes their money and score balances. Finders filter by name, code or
 * the soft-delete flag. The update queries change currentMoney or orgScore in the database
 * directly and return the number of rows changed, so 0 means the id matched nothing or a guard
 * failed. These updates bypass loaded Organization entities, so most of them clear the persistence
 * context afterwards.
 */
package cms.model.repository;

import cms.model.Organization;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.transaction.annotation.Transactional;

public interface OrganizationRepos extends JpaRepository<Organization, String> {

	/**
	 * Like passes the name through unchanged, so the caller must add any % wildcards itself.
	 */
	public List<Organization> findOrganizationByOrgNameLikeAndIsDelete(String orgName, Boolean isDelete);

	public List<Organization> findOrganizationByIsDelete(Boolean isDelete);

	public Page<Organization> findAllByIsDelete(Boolean isDelete, Pageable pageable);

	public Page<Organization> findAllByOrgNameLikeAndIsDelete(String orgName, Boolean isDelete, Pageable pageable);

	/**
	 * Fails rather than picking one when more than one live row shares the code, and returns null
	 * when none does.
	 */
	public Organization findByOrgCodeAndIsDelete(String orgCode, boolean isDelete);

	/**
	 * Subtracts money only while the balance covers it: a balance of 50 and money of 80 updates 0
	 * rows and leaves 50 unchanged. It also bumps version, and it declares no transaction of its
	 * own, so it must run inside the caller's.
	 */
	@Modifying
	@Query("update Organization o set o.currentMoney = o.currentMoney - :money, o.version = o.version + 1 " +
			"where o.id = :id and o.currentMoney >= :money")
	int reduceCurrentMoney(@Param("id") String id, @Param("money") BigDecimal money);

	@Query("select o.currentMoney from Organization o where o.id = :id")
	public BigDecimal getCurrentMoney(@Param("id")String id);

	public List<Organization> findOrganizationByOrgName(String orgName);

	/**
	 * clearAutomatically detaches every managed entity after the update, so later reads reload the
	 * new value from the database.
	 */
	@Query("update Organization o set o.orgScore = o.orgScore + :score where o.id = :id")
	@Modifying(clearAutomatically = true)
	@Transactional
	public Integer addOrgScore(@Param("id") String id, @Param("score") BigDecimal score);

	/**
	 * Applies no floor, so the score can fall below zero; expenseOrgScore below is the guarded
	 * form.
	 */
	@Query("update Organization o set o.orgScore = o.orgScore - :score where o.id = :id")
	@Modifying(clearAutomatically = true)
	@Transactional
	public Integer subtractOrgScore(@Param("id") String id, @Param("score") BigDecimal score);

	@Query("update Organization o set o.currentMoney = o.currentMoney + :currentMoney where o.id = :id")
	@Modifying(clearAutomatically = true)
	@Transactional
	public Integer addCurrentMoney(@Param("id") String id, @Param("currentMoney") BigDecimal currentMoney);

	@Query("update Organization o set o.currentMoney = o.currentMoney - :currentMoney where o.id = :id")
	@Modifying(clearAutomatically = true)
	@Transactional
	public Integer subtractCurrentMoney(@Param("id") String id, @Param("currentMoney") BigDecimal currentMoney);

	/**
	 * Refuses to overdraw: with a score of 10 and a cost of 12 the guard fails, 0 rows change, and
	 * the caller gets 0.
	 */
	@Query("update Organization o set o.orgScore = o.orgScore -?2 where o.id =?1 and o.orgScore -?2>=0")
	@Modifying(clearAutomatically = true)
	@Transactional
	int expenseOrgScore(String id, BigDecimal score);

	@Query("update Organization o set o.orgScore = o.orgScore +?2 where o.id =?1")
	@Modifying(clearAutomatically = true)
	@Transactional
	int refundOrgScore(String org_id, BigDecimal price);

	/**
	 * 通过组织号查询组织id
	 * @param orgCode
	 * @param isDelete
	 * @return
	 */
	@Query("SELECT o.id FROM Organization o WHERE o.orgCode = :orgCode AND o.isDelete = :isDelete ")
	public List<String> findIdByOrgCodeAndIsDelete(@Param("orgCode")String orgCode,@Param("isDelete") boolean isDelete);

	/**
	 * 通过组织号查询组织名称
	 * @param orgCode
	 * @param isDelete
	 * @return
	 */
	@Query("SELECT o.orgName FROM Organization o WHERE o.orgCode = :orgCode AND o.isDelete = :isDelete ")
	public List<String> findOrgNameByOrgCodeAndIsDelete(@Param("orgCode")String orgCode,@Param("isDelete") boolean isDelete);

	@Query("SELECT o.orgCode FROM Organization o WHERE o.id = :id ")
	public String findOrgCodeById(@Param("id") String id);

	public List<Organization> findByOrgCodeInAndIsDelete(List<String> orgCodes,boolean isDelete);
}
