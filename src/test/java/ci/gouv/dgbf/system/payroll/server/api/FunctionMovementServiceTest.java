/*
 * Drives the function movement endpoints over HTTP with RestAssured against a running Quarkus
 * application, using the French JSON names the DTOs map to. Each test makes its own records
 * through create, which asserts 201 and returns the new identifier. filter builds a filter body
 * with one named field. The store is shared across tests, so wherever a test counts results it
 * tells records apart by fresh random identifiers.
 */
package ci.gouv.dgbf.system.payroll.server.api;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.hasItems;
import static org.hamcrest.Matchers.is;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.response.ValidatableResponse;
import io.restassured.specification.RequestSpecification;

import java.util.UUID;

import org.junit.jupiter.api.Test;

@QuarkusTest
class FunctionMovementServiceTest {

	@Test
	void createThenGetByIdentifier() {
		String identifier = create("F1", "S1");
		post("obtention/par-identifiant", identifier(identifier)).statusCode(200)
				.body("identifiant", is(identifier)).body("idFonction", is("F1")).body("idSuiviMouvement", is("S1"));
	}

	@Test
	void getManyByEachIdentifierAndUnfiltered() {
		// Random values keep other tests' F1 and S1 records out of the filtered results, so
		// containsInAnyOrder can demand exact sets. first and second share the function, and first
		// and third share the tracking.
		String function = UUID.randomUUID().toString(), tracking = UUID.randomUUID().toString();
		String first = create(function, tracking), second = create(function, "S1"), third = create("F1", tracking);
		post("obtention/plusieurs", filter("idFonction", function)).statusCode(200).body("donnees.identifiant", containsInAnyOrder(first, second));
		post("obtention/plusieurs", filter("idSuiviMouvement", tracking)).body("donnees.identifiant", containsInAnyOrder(first, third));
		// An empty body leaves the filter null, so every record comes back; hasItems is used
		// because other tests' records are also there.
		post("obtention/plusieurs", "{}").body("donnees.identifiant", hasItems(first, second, third));
	}

	@Test
	void getOneOrNotFound() {
		String function = UUID.randomUUID().toString();
		String identifier = create(function, "S1");
		post("obtention/un", filter("idFonction", function)).statusCode(200).body("identifiant", is(identifier));
		// A fresh random function identifier matches nothing, so getOne's orElseThrow gives 404.
		post("obtention/un", filter("idFonction", UUID.randomUUID().toString())).statusCode(404);
	}

	@Test
	void updateOrNotFound() {
		String identifier = create("F1", "S1");
		json("{\"identifiant\": \"" + identifier + "\", \"idFonction\": \"F2\", \"idSuiviMouvement\": \"S2\"}").put(PATH).then()
				.statusCode(200).body("identifiant", is(identifier));
		post("obtention/par-identifiant", identifier(identifier)).body("idFonction", is("F2")).body("idSuiviMouvement", is("S2"));
		// An unknown identifier makes update fail before anything is written.
		json("{\"identifiant\": \"inconnu\", \"idFonction\": \"F2\"}").put(PATH).then().statusCode(404);
	}

	@Test
	void deleteThenNotFound() {
		String identifier = create("F1", "S1");
		json(identifier(identifier)).delete(PATH).then().statusCode(200).body("identifiant", is(identifier));
		// The second delete finds no entry, so remove returns null and the service answers 404.
		json(identifier(identifier)).delete(PATH).then().statusCode(404);
		post("obtention/par-identifiant", identifier(identifier)).statusCode(404);
	}

	@Test
	void openApiListsTheOperations() {
		// The OpenAPI document is served as YAML by default, so each operation shows up as an
		// operationId line.
		ValidatableResponse openApi = given().get("/q/openapi").then().statusCode(200).body(containsString("Gestion des mouvements de fonctions"));
		for (String operation : new String[] {FunctionMovementService.CREATE_IDENTIFIER, FunctionMovementService.GET_MANY_IDENTIFIER, FunctionMovementService.GET_ONE_IDENTIFIER,
				FunctionMovementService.GET_BY_IDENTIFIER_IDENTIFIER, FunctionMovementService.UPDATE_IDENTIFIER, FunctionMovementService.DELETE_IDENTIFIER})
			openApi.body(containsString("operationId: " + operation));
	}

	private static String create(String function, String tracking) {
		return json("{\"idFonction\": \"" + function + "\", \"idSuiviMouvement\": \"" + tracking + "\"}").post(PATH).then()
				.statusCode(201).extract().path("identifiant");
	}

	private static ValidatableResponse post(String path, String body) {
		return json(body).post(PATH + "/" + path).then();
	}

	private static RequestSpecification json(String body) {
		return given().contentType("application/json").body(body);
	}

	private static String identifier(String identifier) {
		return "{\"identifiant\": \"" + identifier + "\"}";
	}

	private static String filter(String name, String value) {
		return "{\"filtre\": {\"champs\": [{\"nom\": \"" + name + "\", \"valeur\": \"" + value + "\"}]}}";
	}

	private static final String PATH = "/mouvements-fonctions";
}
